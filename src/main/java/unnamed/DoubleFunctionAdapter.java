/*
 * Adapts a Kotlin one-argument function to a Java DoubleUnaryOperator: the operand is boxed,
 * handed to the function, and the result is read back as a double.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
  public final int mode;
  public final Function1 function;

  public DoubleFunctionAdapter(int mode, Function1 operator) {
    this.mode = mode;
    this.function = operator;
  }

  @Override
  public double applyAsDouble(double operand) {
    switch (this.mode) {
      case 0: {
        // The function must return a Number; another type throws ClassCastException and a null
        // result throws NullPointerException.
        return ((Number) function.invoke(operand)).doubleValue();
      }
    }
    return ((Number) function.invoke(operand)).doubleValue();
  }

}
