// Stand-in for androidx.annotation.RecentlyNonNull, a marker annotation of Play services' public
// API that the served androidx.annotation 1.3.0 does not hold. It carries no behaviour.
package androidx.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE,
        ElementType.TYPE_USE})
public @interface RecentlyNonNull {
}
