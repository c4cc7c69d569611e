/*
 * A future that applies a Transformer to the value of a source future; transform performs the
 * apply, and setResult completes this future through setFuture.
 */
package app.ads;

public final class TransformFuture<I, O>
    extends TransformFutureBase<I, O, Transformer<? super I, ? extends O>, O> {

  public TransformFuture(
      Deferred<? extends I> future, Transformer<? super I, ? extends O> function) {
    super(future, function);
  }

  @Override
  public O transform(Transformer<? super I, ? extends O> function, I input) {
    return function.apply(input);
  }

  @Override
  public void setResult(O output) {
    setFuture(output);
  }
}
