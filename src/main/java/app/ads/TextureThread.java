package app.ads;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.CountDownLatch;

/**
 * The render thread of a spherical (360 degree) video. The player draws its frames into
 * outputTexture; this thread draws the part of the equirectangular frame the viewer looks at onto
 * the view's surfaceTexture. The viewing direction follows the device's rotation sensor
 * (DisplayOrientationListener, which wakes the thread through renderLock) and the viewer's drags
 * (setVolume: the drag distance in pixels). latch opens once outputTexture is made, or once it is
 * known that it can't be.
 */
public final class TextureThread extends Thread implements SurfaceTexture.OnFrameAvailableListener, Marker8 {
    private static final String TAG = "TextureThread";
    /** The vertical field of view, in degrees. */
    private static final float FIELD_OF_VIEW = 60.0f;
    /** Degrees of rotation per pixel dragged. */
    private static final float DEGREES_PER_PIXEL = 0.1f;

    private static final String VERTEX_SHADER =
            "attribute vec2 aPosition;\n"
            + "varying vec2 vPosition;\n"
            + "void main() {\n"
            + "  vPosition = aPosition;\n"
            + "  gl_Position = vec4(aPosition, 0.0, 1.0);\n"
            + "}\n";
    /** Looks up, for each pixel, the point of the frame in the pixel's viewing direction. */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
            + "precision highp float;\n"
            + "uniform samplerExternalOES uTexture;\n"
            + "uniform mat4 uTextureMatrix;\n"
            + "uniform mat3 uRotation;\n"
            + "uniform vec2 uTangents;\n"
            + "varying vec2 vPosition;\n"
            + "void main() {\n"
            + "  vec3 direction = normalize(uRotation * vec3(vPosition * uTangents, -1.0));\n"
            + "  float u = atan(direction.x, -direction.z) / 6.2831853 + 0.5;\n"
            + "  float v = acos(clamp(direction.y, -1.0, 1.0)) / 3.1415927;\n"
            + "  vec4 coordinates = uTextureMatrix * vec4(u, 1.0 - v, 0.0, 1.0);\n"
            + "  gl_FragColor = texture2D(uTexture, coordinates.xy);\n"
            + "}\n";

    public final DisplayOrientationListener orientation;
    public final Object renderLock = new Object();
    public final CountDownLatch latch = new CountDownLatch(1);
    /** The view's surface size; set before start, then through setSize. */
    public int width;
    public int height;
    /** The view's texture this thread draws onto; set before start. */
    public SurfaceTexture surfaceTexture;
    /** The texture the player draws into; made by the thread. */
    public SurfaceTexture outputTexture;

    private boolean quitRequested;
    private boolean frameAvailable;
    private boolean sizeChanged;
    private float yawDegrees;
    private float pitchDegrees;

    public TextureThread(Context context) {
        super("SphericalVideoRenderer");
        this.orientation = new DisplayOrientationListener(context);
        this.orientation.listener = this;
    }

    /** The view's new surface size; drawn at the next frame. */
    public final void setSize(int width, int height) {
        synchronized (this.renderLock) {
            this.width = width;
            this.height = height;
            this.sizeChanged = true;
            this.renderLock.notifyAll();
        }
    }

    /** Ends the thread; it releases its textures and GL state on the way out. */
    public final void quit() {
        synchronized (this.renderLock) {
            this.quitRequested = true;
            this.renderLock.notifyAll();
        }
    }

    /** Turns the view by a drag of dx, dy pixels (the pitch stays within straight up and down). */
    public final void setVolume(float dx, float dy) {
        synchronized (this.renderLock) {
            this.yawDegrees += dx * DEGREES_PER_PIXEL;
            this.pitchDegrees = Math.max(-90.0f, Math.min(90.0f, this.pitchDegrees + dy * DEGREES_PER_PIXEL));
            this.renderLock.notifyAll();
        }
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture texture) {
        synchronized (this.renderLock) {
            this.frameAvailable = true;
            this.renderLock.notifyAll();
        }
    }

    @Override
    public final void run() {
        if (this.surfaceTexture == null) {
            Log.w(TAG, "No surface to draw on");
            this.latch.countDown();
            return;
        }
        EGLDisplay display = EGL14.EGL_NO_DISPLAY;
        EGLContext context = EGL14.EGL_NO_CONTEXT;
        EGLSurface surface = EGL14.EGL_NO_SURFACE;
        int program = 0;
        int[] textures = new int[1];
        HandlerThread sensorThread = null;
        try {
            display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            int[] version = new int[2];
            if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
                throw new IllegalStateException("eglInitialize failed");
            }
            int[] configAttributes = {
                    EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                    EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE};
            EGLConfig[] configs = new EGLConfig[1];
            int[] configCount = new int[1];
            if (!EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, 1, configCount, 0)
                    || configCount[0] == 0) {
                throw new IllegalStateException("No EGL config");
            }
            context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                    new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
            surface = EGL14.eglCreateWindowSurface(display, configs[0], this.surfaceTexture,
                    new int[] {EGL14.EGL_NONE}, 0);
            if (context == EGL14.EGL_NO_CONTEXT || surface == EGL14.EGL_NO_SURFACE
                    || !EGL14.eglMakeCurrent(display, surface, surface, context)) {
                throw new IllegalStateException("EGL setup failed");
            }
            program = buildProgram();
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            this.outputTexture = new SurfaceTexture(textures[0]);
            this.outputTexture.setOnFrameAvailableListener(this);
        } catch (RuntimeException e) {
            Log.w(TAG, "Cannot set up the spherical video renderer", e);
            this.outputTexture = null;
            releaseGl(display, context, surface, program, textures);
            this.latch.countDown();
            return;
        }
        this.latch.countDown();

        // The rotation sensor reports on its own thread; the listener stops it on the way out.
        sensorThread = new HandlerThread("SphericalVideoSensor");
        sensorThread.start();
        Sensor sensor = this.orientation.sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR);
        if (sensor == null) {
            sensor = this.orientation.sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        }
        if (sensor != null) {
            this.orientation.handler = new Handler(sensorThread.getLooper());
            this.orientation.sensorManager.registerListener(this.orientation, sensor, 1, this.orientation.handler);
        }

        FloatBuffer quad = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        quad.put(new float[] {-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f}).position(0);
        float[] textureMatrix = new float[16];
        float[] sensorMatrix = new float[9];
        float[] rotation = new float[9];
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        try {
            while (true) {
                boolean newFrame;
                int viewWidth;
                int viewHeight;
                float yaw;
                float pitch;
                synchronized (this.renderLock) {
                    if (!this.quitRequested && !this.frameAvailable && !this.sizeChanged) {
                        // Woken by a frame, a size change, a drag, a sensor reading or quit.
                        this.renderLock.wait();
                    }
                    if (this.quitRequested) {
                        break;
                    }
                    newFrame = this.frameAvailable;
                    this.frameAvailable = false;
                    this.sizeChanged = false;
                    viewWidth = this.width;
                    viewHeight = this.height;
                    yaw = this.yawDegrees;
                    pitch = this.pitchDegrees;
                }
                if (newFrame) {
                    this.outputTexture.updateTexImage();
                }
                this.outputTexture.getTransformMatrix(textureMatrix);
                viewRotation(yaw, pitch, this.orientation.copyRotationMatrix(sensorMatrix) ? sensorMatrix : null, rotation);
                float tangentY = (float) Math.tan(Math.toRadians(FIELD_OF_VIEW / 2.0f));
                float aspect = viewHeight > 0 ? (float) viewWidth / viewHeight : 1.0f;
                GLES20.glViewport(0, 0, viewWidth, viewHeight);
                GLES20.glUseProgram(program);
                GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTextureMatrix"), 1, false, textureMatrix, 0);
                GLES20.glUniformMatrix3fv(GLES20.glGetUniformLocation(program, "uRotation"), 1, false, rotation, 0);
                GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "uTangents"), tangentY * aspect, tangentY);
                GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0);
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
                GLES20.glEnableVertexAttribArray(position);
                GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, quad);
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                GLES20.glDisableVertexAttribArray(position);
                EGL14.eglSwapBuffers(display, surface);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (RuntimeException e) {
            Log.w(TAG, "Spherical video rendering stopped", e);
        } finally {
            this.orientation.stop();
            if (sensor == null) {
                sensorThread.quit();
            }
            if (this.outputTexture != null) {
                this.outputTexture.release();
            }
            releaseGl(display, context, surface, program, textures);
        }
    }

    /**
     * The rotation from view space to frame space: the device's rotation (the sensor's matrix, which
     * DisplayOrientationListener gives transposed, i.e. inverted, when there is one) followed by the
     * drag's yaw about the vertical axis and pitch about the horizontal one. Column-major, as GL
     * takes it.
     */
    private static void viewRotation(float yawDegrees, float pitchDegrees, float[] sensor, float[] out) {
        double yaw = Math.toRadians(yawDegrees);
        double pitch = Math.toRadians(pitchDegrees);
        float cy = (float) Math.cos(yaw);
        float sy = (float) Math.sin(yaw);
        float cp = (float) Math.cos(pitch);
        float sp = (float) Math.sin(pitch);
        // Row-major R = Ry(yaw) * Rx(pitch).
        float[] drag = {
                cy, sy * sp, sy * cp,
                0.0f, cp, -sp,
                -sy, cy * sp, cy * cp};
        float[] rowMajor = new float[9];
        if (sensor == null) {
            System.arraycopy(drag, 0, rowMajor, 0, 9);
        } else {
            for (int row = 0; row < 3; row++) {
                for (int col = 0; col < 3; col++) {
                    float sum = 0.0f;
                    for (int k = 0; k < 3; k++) {
                        sum += sensor[row * 3 + k] * drag[k * 3 + col];
                    }
                    rowMajor[row * 3 + col] = sum;
                }
            }
        }
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                out[col * 3 + row] = rowMajor[row * 3 + col];
            }
        }
    }

    private static int buildProgram() {
        int vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
        int fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        if (status[0] == 0) {
            String log = GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            throw new IllegalStateException("Program link failed: " + log);
        }
        return program;
    }

    private static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            String log = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new IllegalStateException("Shader compile failed: " + log);
        }
        return shader;
    }

    private static void releaseGl(EGLDisplay display, EGLContext context, EGLSurface surface, int program, int[] textures) {
        if (display == EGL14.EGL_NO_DISPLAY) {
            return;
        }
        if (context != EGL14.EGL_NO_CONTEXT && surface != EGL14.EGL_NO_SURFACE) {
            if (textures[0] != 0) {
                GLES20.glDeleteTextures(1, textures, 0);
            }
            if (program != 0) {
                GLES20.glDeleteProgram(program);
            }
        }
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        if (surface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglDestroySurface(display, surface);
        }
        if (context != EGL14.EGL_NO_CONTEXT) {
            EGL14.eglDestroyContext(display, context);
        }
        EGL14.eglTerminate(display);
    }
}
