/*
 * Runs Screen4's module procedures. ModuleBody.applyN picks apply0, apply1, apply2 or apply4 by
 * the number of arguments, and that method's switch then picks the code to run by the
 * ModuleMethod's selector. Selectors 17 to 43, except 41, take no arguments and run property setup
 * or Click handlers. Selector 41 runs the picker's handler, and the lower selectors reach the
 * form's environment, event and error methods. Instance selectors go through $main, so it must be
 * set before any of them runs.
 */
package io.zaldatec.rajeswarihariprakashg.Lambo_MultiMedia_Player;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/** Screen4's module body: runs each ModuleMethod that Screen4's constructor creates, by its selector. */
public class Screen4$frame extends ModuleBody {
    /**
     * The Screen4 instance that the instance selectors call into; while it is null those selectors
     * throw NullPointerException.
     */
    public Screen4 $main;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 17:
                return Screen4.nullValue();
            case 18:
                $main.$define();
                // Methods with no result return Values.empty rather than null, so callers get an
                // object.
                return Values.empty;
            case 19:
                return Screen4.screenProperties();
            case 20:
                return Screen4.button1ReplProperties();
            case 21:
                return Screen4.button1Properties();
            case 22:
                return $main.Button1$Click();
            case 23:
                return Screen4.tableArrangementReplProperties();
            case 24:
                return Screen4.tableArrangementProperties();
            case 25:
                return Screen4.button2ReplProperties();
            case 26:
                return Screen4.button2Properties();
            case 27:
                return $main.Button2$Click();
            case 28:
                return Screen4.button3ReplProperties();
            case 29:
                return Screen4.button3Properties();
            case 30:
                return $main.Button3$Click();
            case 31:
                return Screen4.button4ReplProperties();
            case 32:
                return Screen4.button4Properties();
            case 33:
                return $main.Button4$Click();
            case 34:
                return Screen4.button5ReplProperties();
            case 35:
                return Screen4.button5Properties();
            case 36:
                return $main.Button5$Click();
            case 37:
                return Screen4.progressbarReplProperties();
            case 38:
                return Screen4.progressbarProperties();
            case 39:
                return Screen4.audioPicker1ReplProperties();
            case 40:
                return Screen4.audioPicker1Properties();
            case 42:
                return Screen4.exoPlayer1ReplProperties();
            case 43:
                return Screen4.exoPlayer1Properties();
            default:
                // A selector not matched for zero arguments falls to ModuleBody, which throws
                // IllegalArgumentException saying the procedure does not take 0 arguments.
                return super.apply0(method);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        switch (method.selector) {
            case 1:
                return $main.getSimpleName(arg);
            case 2:
                $main.androidLogForm(arg);
                return Values.empty;
            case 4:
                return $main.lookupInFormEnvironment((Symbol) arg);
            case 6:
                // The result is boxed as the shared Boolean constants, so callers can compare it
                // by identity.
                return $main.isBoundInFormEnvironment((Symbol) arg) ? Boolean.TRUE : Boolean.FALSE;
            case 11:
                $main.addToFormDoAfterCreation(arg);
                return Values.empty;
            case 12:
                $main.sendError(arg);
                return Values.empty;
            case 13:
                $main.processException(arg);
                return Values.empty;
            // Selector 41 is handled only here because AfterPicking takes one argument; calling it
            // with none reaches apply0's default and fails.
            case 41:
                return $main.Audio_Picker1$AfterPicking(arg);
            default:
                return super.apply1(method, arg);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object first, Object second) throws Throwable {
        switch (method.selector) {
            case 3:
                $main.addToFormEnvironment((Symbol) first, second);
                return Values.empty;
            // Selector 4 is also handled in apply1, so one procedure serves both counts: with one
            // argument the symbol is looked up alone, and with two the second argument is passed
            // to the lookup as well.
            case 4:
                return $main.lookupInFormEnvironment((Symbol) first, second);
            case 7:
                $main.addToGlobalVarEnvironment((Symbol) first, second);
                return Values.empty;
            case 8:
                $main.addToEvents(first, second);
                return Values.empty;
            case 10:
                $main.addToGlobalVars(first, second);
                return Values.empty;
            case 16:
                return $main.lookupHandler(first, second);
            default:
                return super.apply2(method, first, second);
        }
    }

    @Override
    public Object apply4(ModuleMethod method, Object first, Object second, Object third, Object fourth) throws Throwable {
        switch (method.selector) {
            case 9:
                $main.addToComponents(first, second, third, fourth);
                return Values.empty;
            case 14:
                // Name arguments are turned into Strings, with null kept as null. The last
                // argument must be an Object array or the cast throws ClassCastException.
                return $main.dispatchEvent((Component) first, second == null ? null : second.toString(),
                        third == null ? null : third.toString(), (Object[]) fourth) ? Boolean.TRUE : Boolean.FALSE;
            case 15:
                // Only the Boolean.FALSE instance itself gives false here; any other value passes
                // true, including null, Boolean.TRUE or the string "no".
                $main.dispatchGenericEvent((Component) first, second == null ? null : second.toString(),
                        third != Boolean.FALSE, (Object[]) fourth);
                return Values.empty;
            default:
                // For four arguments, a selector other than 9, 14 or 15 throws from ModuleBody
                // naming the procedure and the count 4.
                return super.apply4(method, first, second, third, fourth);
        }
    }
}
