/*
 * Provides standalone static helpers with no shared state. Most build strings by chaining
 * StringBuilder appends or by concatenation. The rest are small arithmetic helpers, a reader that
 * pulls a binder interface out of a Parcel, a logger that hands back a RemoteException, a map
 * copier, and a put that runs null checks first.
 */
package util.text;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import core.Value;

import common.checks.Preconditions;

import java.io.PrintStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import ads.debug.AdLog;

import app.ads.Provider2;

import app.ads.ObjectWrapper;

import org.xmlpull.v1.XmlPullParser;

public class TextUtils2
{
	/**
	 * The capacity only sizes the builder and never changes the text. For example, buildString(16,
	 * "id=", 5L, ";") gives "id=5;".
	 */
	public static String buildString(int capacity, String first, long number, String second) {
		return new StringBuilder(capacity)
				.append(first)
				.append(number)
				.append(second)
				.toString();
	}
	
	/**
	 * This appends into the caller's builder, so the returned string also contains whatever the
	 * builder already held, and the builder keeps the new text.
	 */
	public static String appendTwo(StringBuilder sb,
			   String first,
 		       String continuation2) {
		return sb.append(first).append(continuation2)
						.toString();
	}

	/**
	 * A null value is rendered as "null" by string concatenation.
	 */
	public static String joinWithValue(String prefix, Value value, String suffix) {
		return prefix + value + suffix;
	}
	  
	public static String appendThree(StringBuilder sb,
			   String first,
		       String continuation2,
		       String continuation3) {
		 return sb.append(first).append(continuation2).append(continuation3)
						.toString();
	}
	
	public static String appendFour(StringBuilder builder, String first, String continuation2, String continuation3, String continuation4) {
		return builder.append(first).append(continuation2).append(continuation3).append(continuation4)
						.toString();
	}

	/**
	 * The multiplication happens before the integer division, which truncates toward zero. For
	 * example, (7, 3, 2, 1) gives 21 / 2 + 1 = 11. A divisor of 0 throws ArithmeticException, and
	 * a large product can overflow.
	 */
	public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
		return (value * multiplier) / divisor + offset;
	}

	public static String appendViewValue(RecyclerView view, StringBuilder builder) {
		// RecyclerView's own label for error messages: itself, its adapter, layout and context.
		return builder.append(" ").append(view).append(", adapter:").append(view.getAdapter())
				.append(", layout:").append(view.getLayoutManager()).append(", context:").append(view.getContext()).toString();
	}
	
	/**
	 * Nothing is returned; the caller reads the result from its own builder.
	 */
	public static void appendFourTo(StringBuilder builder, String first, String continuation2, String continuation3, String continuation4) {
		builder.append(first).append(continuation2).append(continuation3).append(continuation4);
	}

	/**
	 * For example, (5, 1, 2, 0.5) gives (5 - 1) * 2 + 0.5 = 8.5.
	 */
	public static float interpolate(float value, float start, float factor, float offset) {
		return (value - start) * factor + offset;
	}

	public static String concat(String prefix, String suffix) {
		return prefix + suffix;
	}

	/**
	 * The error is logged here, but the new RemoteException has no message or cause, and the
	 * caller must throw it.
	 */
	public static RemoteException logRemoteException(String message, Throwable exception) {
		AdLog.errorWithThrowable(message, exception);
		return new RemoteException();
	}

	/**
	 * The separator goes after the position text.
	 */
	public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String separator) {
		builder.append(parser.getPositionDescription()).append(separator);
		return builder.toString();
	}

	/**
	 * The parcel is recycled after the read, so the caller must not touch it again.
	 */
	public static ObjectWrapper<?> readBinderInterface(Parcel dest) {
		ObjectWrapper<?> remoteAd = ObjectWrapper.Stub.asInterface(dest.readStrongBinder());
		dest.recycle();
		return remoteAd;
	}

	public static String appendInstance(meta.Descriptor descriptor, StringBuilder builder) {
		return builder.append(descriptor.instanceName()).toString();
	}

	public static String concatThree(String first, String second, String third) {
		return first + second + third;
	}

	/**
	 * The sum wraps around on int overflow.
	 */
	public static int sumInts(int first, int second, int third, int fourth) {
		return first + second + third + fourth;
	}

	public static StringBuilder newConcatTwo(String prefix, String suffix) {
		return new StringBuilder().append(prefix).append(suffix);
	}

	public static StringBuilder newConcatThree(String prefix, String middle, String suffix) {
		return new StringBuilder().append(prefix).append(middle).append(suffix);
	}
	
	public static String concatInt(String prefix, int number) {
		return prefix + number;
	}

	public static String buildIntString(int capacity, String first, int number) {
		return new StringBuilder(capacity)
				.append(first)
				.append(number)
				.toString();
	}

	public static String buildMixed(int capacity, String first, int number, String second, int number2) {
		return new StringBuilder(capacity)
				.append(first)
				.append(number)
				.append(second)
				.append(number2)
				.toString();
	}
	
	/**
	 * Copying first means later changes to the source map do not show through. Any change
	 * attempted on the result throws UnsupportedOperationException.
	 */
	public static Map unmodifiableCopy(HashMap map) {
		return Collections.unmodifiableMap(new HashMap(map));
	}

	/**
	 * The button text is added to whatever the builder already holds, and then the whole builder
	 * is printed as one line.
	 */
	public static void printButtonText(Button button, StringBuilder builder, PrintStream out) {
		builder.append((Object) button.getText());
		out.println(builder.toString());
	}
	  
	/**
	 * Both checks run before the put. If either check throws, the map is left unchanged. The entry
	 * stored under key is value2.
	 */
	public static void putChecked(String message1, String message2,
			Provider2 value1, String message3, LinkedHashMap map, String key,
			Provider2 value2) {
		Preconditions.checkNotNull(message1, message2);
		Preconditions.checkNotNull(value1, message3);
		map.put(key, value2);
	}
	
	/**
	 * This returns the builder rather than a string, so callers can keep appending.
	 */
	public static StringBuilder newBuilderMixed(int capacity, String first, int number, String second, int number2) {
		return new StringBuilder(capacity)
				.append(first)
				.append(number)
				.append(second)
				.append(number2);
	}

	public static void appendLong(StringBuilder builder, String first, long number, String second) {
		builder.append(first)
			.append(number)
			.append(second);
	}

	public static String appendIntString(StringBuilder builder, int number, String second) {
		return builder.append(number)
				.append(second)
				.toString();
	}
	
	public static StringBuilder newBuilder(String value) {
		return new StringBuilder().append(value);
	}
	  
	  
	  
	/**
	 * For example, "a" hashes to 97, so ("a", 3, 2) gives (97 + 3) * 2 = 200. The result can
	 * overflow.
	 */
	public static int hashTimes(String str, int offset, int multiplier) {
		return (str.hashCode() + offset) * multiplier;
	}

	/**
	 * A null uri is rendered as "null".
	 */
	public static String concatUri(String prefix, Uri uri) {
		return prefix + uri;
	}

	public static StringBuilder newBuilderIntString(String first, int number, String second) {
		return new StringBuilder().append(first).append(number).append(second);
	}
}
