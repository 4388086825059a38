/*
 * Runs a static method found by reflection and copies what it returns into a shared RequestToken
 * while holding the token's lock. The constructor chooses one of two fixed string pairs and a
 * tracker from the logger according to mode. It passes them, with the token and the loader
 * context, to SettingsTask. dispatchSettings is the entry point. Mode 0 stores six values through
 * applySettings, and any other mode stores two Long values.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SettingsLoader extends SettingsTask {
   public final int mode;
   public final Context context;

   public SettingsLoader(
      RequestToken token, LoaderContext loaderContext, Context context, TaskLogger logger, int mode
   ) {
      // Mode 1 takes the first string of each pair and tracker 119. Every other mode, including 0,
      // takes the second strings and tracker 115.
      super(
         mode == 1 ? "H0YdM17mgrrozxD0WVa3M40/jGgbp6xsWEqC8q+HAngxqz5clYs9XrZGt0ruoMVC" : "uhXgNuGSyd8UZxNVLle6+R5FVDrGs3ztJxFRccM25tfzP1xuUPcwCU9TKSVvh2k9",
         mode == 1 ? "vTRbdp+bvCvcqmoB2mkwDXNuKnz+mZ0QzFSaQEl2hgg=" : "qKJ/azzJVrSI96ukKyGiETTBFTHn9OIRjLO/t8+zHyA=",
         token,
         loaderContext,
         mode == 1 ? logger.createTracker(119) : logger.createTracker(115)
      );
      this.mode = mode;
      this.context = context;
   }

   private final void applySettings(Method method, RequestToken token) throws IllegalAccessException, InvocationTargetException {
      Context context = this.context;
      // The "" receiver is ignored only when method is static. The method must accept one Context
      // and return an Object[] with at least six entries.
      Object[] values = (Object[])method.invoke("", context);
      synchronized (token) {
         // Entries 0 to 3 must be non-null Integers, each widened to long. A null throws
         // NullPointerException on unboxing, and a Long throws ClassCastException.
         long value = (long)(Integer)values[0];
         token.copyOnWrite();
         ((RequestTokens)token.instance).setFirstCount(value);
         value = (long)(Integer)values[1];
         token.copyOnWrite();
         ((RequestTokens)token.instance).setSecondCount(value);
         value = (long)(Integer)values[2];
         token.copyOnWrite();
         ((RequestTokens)token.instance).setThirdCount(value);
         value = (long)(Integer)values[3];
         token.copyOnWrite();
         ((RequestTokens)token.instance).setFourthCount(value);
         // Three-way mapping: null stores 3, false stores 1 and true stores 2; for example,
         // Boolean.TRUE stores 2.
         Boolean flag = (Boolean)values[4];
         if (flag == null) {
            token.copyOnWrite();
            ((RequestTokens)token.instance).setFirstState(3);
         } else {
            int state = true != flag ? 1 : 2;
            token.copyOnWrite();
            ((RequestTokens)token.instance).setFirstState(state);
         }

         Boolean secondFlag = (Boolean)values[5];
         if (secondFlag == null) {
            // This state is set on token itself rather than on token.instance, using the same
            // null/false/true to 3/1/2 mapping.
            token.setSecondState(3);
         } else {
            token.setSecondState(secondFlag ? 2 : 1);
         }
      }
   }

   @Override
   public final void dispatchSettings(Method method, RequestToken token) throws IllegalAccessException, InvocationTargetException {
      // The break inside the synchronized block exits the switch, so non-zero modes never fall
      // through into case 0.
      switch (this.mode) {
         default:
            Context context = this.context;
            Object[] values = (Object[])method.invoke("", context);
            synchronized (token) {
               // In this branch entries 0 and 1 must be Longs; an Integer throws
               // ClassCastException here.
               long value = (Long)values[0];
               token.copyOnWrite();
               ((RequestTokens)token.instance).setFirstLongValue(value);
               value = (Long)values[1];
               token.copyOnWrite();
               ((RequestTokens)token.instance).setSecondLongValue(value);
               break;
            }
         case 0:
            this.applySettings(method, token);
      }
   }
}
