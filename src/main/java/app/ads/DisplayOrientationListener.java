/*
 * Turns sensor events carrying a rotation vector into a 3x3 rotation matrix adjusted for the
 * display's current rotation, and publishes it for other threads. onSensorChanged builds the
 * matrix in scratch arrays, transposes it, then copies the result into remappedRotationMatrix
 * under lock. copyRotationMatrix reads that copy under the same lock. After each update, threads
 * waiting on the listener's renderLock are woken.
 */
package app.ads;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.view.Display;
import android.view.WindowManager;

import javax.annotation.concurrent.GuardedBy;

public final class DisplayOrientationListener implements SensorEventListener {
    public final SensorManager sensorManager;
    public final Display display;
    public final float[] rotationMatrix;
    public final float[] remappedMatrix;

    public final Object lock;
    /**
     * Written and read only while holding lock. It stays null until the first nonzero event
     * arrives.
     */
    @GuardedBy("sensorThreadLock")
    public float[] remappedRotationMatrix;

    /**
     * onSensorChanged casts this to TextureThread, so any other Marker8 set here throws
     * ClassCastException.
     */
    public Marker8 listener;
    public Handler handler;

    public DisplayOrientationListener(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        this.rotationMatrix = new float[9];
        this.remappedMatrix = new float[9];
        this.lock = new Object();
    }

    /**
     * Does nothing when no handler is set. Clearing the handler makes a second stop a no-op.
     */
    public final void stop() {
        if (this.handler == null)
            return;
        this.sensorManager.unregisterListener(this);
        this.handler.post(new SensorStopTask());
        this.handler = null;
    }

    public final void onSensorChanged(SensorEvent sensorEvent) {
        float[] values = sensorEvent.values;
        // An all-zero vector is ignored, so no matrix is published from it.
        if (values[0] == 0.0f && values[1] == 0.0f && values[2] == 0.0f)
            return;

        // The matrix is allocated lazily, so copyRotationMatrix keeps returning false until a
        // usable event arrives.
        synchronized (this.lock) {
            if (this.remappedRotationMatrix == null)
                this.remappedRotationMatrix = new float[9];
        }

        SensorManager.getRotationMatrixFromVector(this.rotationMatrix, sensorEvent.values);
        // The axis constants are the SensorManager AXIS values: 1 is X, 2 is Y, 129 is -X and 130
        // is -Y. Display rotation 1 maps to (Y, -X), 2 to (-X, -Y) and 3 to (-Y, X). Rotation 0 is
        // copied unchanged.
        switch (this.display.getRotation()) {
            case 1:
                SensorManager.remapCoordinateSystem(this.rotationMatrix, 2, 129, this.remappedMatrix);
                break;
            case 2:
                SensorManager.remapCoordinateSystem(this.rotationMatrix, 129, 130, this.remappedMatrix);
                break;
            case 3:
                SensorManager.remapCoordinateSystem(this.rotationMatrix, 130, 1, this.remappedMatrix);
                break;
            default:
                System.arraycopy(this.rotationMatrix, 0, this.remappedMatrix, 0, 9);
                break;
        }

        // transpose the 3x3 matrix in place
        float tmp;
        // Row-major index pairs 1/3, 2/6 and 5/7 mirror across the diagonal.
        tmp = this.remappedMatrix[1];
        this.remappedMatrix[1] = this.remappedMatrix[3];
        this.remappedMatrix[3] = tmp;

        tmp = this.remappedMatrix[2];
        this.remappedMatrix[2] = this.remappedMatrix[6];
        this.remappedMatrix[6] = tmp;

        tmp = this.remappedMatrix[5];
        this.remappedMatrix[5] = this.remappedMatrix[7];
        this.remappedMatrix[7] = tmp;


        // The matrix is published only once fully built and transposed, so readers never see a
        // partial matrix.
        synchronized (this.lock) {
            System.arraycopy(this.remappedMatrix, 0, this.remappedRotationMatrix, 0, 9);
        }

        if (this.listener != null) {
            TextureThread textureThread = (TextureThread) this.listener;
            synchronized (textureThread.renderLock) {
                textureThread.renderLock.notifyAll();
            }
        }
    }

    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }


    /**
     * Returns false until a matrix has been published. Otherwise it copies 9 floats, so out must
     * hold at least 9.
     */
    public final boolean copyRotationMatrix(float[] out) {
        synchronized (this.lock) {
            if (this.remappedRotationMatrix == null)
                return false;
            System.arraycopy(this.remappedRotationMatrix, 0, out, 0, 9);
            return true;
        }

    }
}
