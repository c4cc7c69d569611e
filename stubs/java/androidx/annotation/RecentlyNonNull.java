/*
 * Stand-in for androidx.annotation.RecentlyNonNull: a nullness marker of the Android SDK's stub
 * jars that no Maven artifact serves. It carries no behaviour; it only marks values as non-null.
 */
package androidx.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE,
    ElementType.ANNOTATION_TYPE, ElementType.PACKAGE})
public @interface RecentlyNonNull {
}
