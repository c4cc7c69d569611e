/*
 * Stateless class whose constructor ignores its ResultHolder argument.
 */
package app.ads;

public final class ResultHolder3 {
    public ResultHolder3(ResultHolder resultHolder) {
    }
}
