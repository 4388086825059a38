/*
 * A continuation that, when resumed, keeps the result, sets the top bit of label and runs the
 * parent's runSequentially again with itself.
 */
package unnamed;

public final class ResultContinuation2 extends ContinuationBase {

  public final FallbackRatio parent;
  public Object result;
  public int label;

  public ResultContinuation2(FallbackRatio parent, ContinuationBase continuation) {
    super(continuation);
    this.parent = parent;
  }

  @Override
  public final Object resume(Object result) {
    this.result = result;
    // Sets the sign bit of label; e.g. label 1 becomes 0x80000001.
    label |= 1 << 31;
    return parent.runSequentially(this);
  }

}
