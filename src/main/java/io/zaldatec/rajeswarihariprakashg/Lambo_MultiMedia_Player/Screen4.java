package io.zaldatec.rajeswarihariprakashg.Lambo_MultiMedia_Player;

import com.google.appinventor.components.runtime.AudioPicker;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.MakeroidExoPlayer;
import com.google.appinventor.components.runtime.MakeroidLinearProgressbar;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The screen is both the Form that owns the components and the Runnable whose run method records
 * what $define later builds. Components are referred to by symbol almost everywhere and reached
 * through runtime calls such as setAndCoerceProperty$Ex and callComponentMethod, not through the
 * public fields directly.
 */
public class Screen4 extends Form implements Runnable {
    /**
     * Reset to null at the start of run(CallContext) and set to the instance only in $define once
     * run has returned, so code running during run sees null here. Each new instance that reaches
     * $define replaces the previous value.
     */
    public static Screen4 Screen4;

    /**
     * These thunk fields are static but assigned in the constructor, so each new Screen4 replaces
     * them. Each component gets a pair: the Repl one is handed to addComponentWithinRepl when the
     * REPL flag is set, and the other is stored as the fourth element of a componentsToCreate
     * entry. nullValueThunk is evaluated for the *the-null-value* global.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod button5ReplThunk = null;
    static ModuleMethod button5Thunk = null;
    static ModuleMethod progressbarReplThunk = null;
    static ModuleMethod progressbarThunk = null;
    static ModuleMethod audioPicker1ReplThunk = null;
    static ModuleMethod audioPicker1Thunk = null;
    static ModuleMethod exoPlayer1ReplThunk = null;
    static ModuleMethod exoPlayer1Thunk = null;
    static ModuleMethod button4ReplThunk = null;
    static ModuleMethod button4Thunk = null;
    static ModuleMethod button3ReplThunk = null;
    static ModuleMethod button3Thunk = null;
    static ModuleMethod button2ReplThunk = null;
    static ModuleMethod button2Thunk = null;
    static ModuleMethod tableArrangementReplThunk = null;
    static ModuleMethod tableArrangementThunk = null;
    static ModuleMethod button1ReplThunk = null;
    static ModuleMethod button1Thunk = null;
    static ModuleMethod screenPropertiesThunk = null;

    /**
     * Every symbol below is built in the static block through readResolve, so it is the shared
     * instance for its name. formEnvironment keys and the runtime's component names therefore
     * match symbols built elsewhere from the same text.
     */
    static final SimpleSymbol lookupHandlerSymbol;
    static final SimpleSymbol dispatchGenericEventSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static final SimpleSymbol sendErrorSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol androidLogFormSymbol;
    static final SimpleSymbol getSimpleNameSymbol;
    /**
     * Fully qualified class names passed as the component type. $define hands the type to
     * Invoke.make together with the container object, so the text must name a loadable component
     * class whose constructor accepts that container. Each Repl copy carries the same text for the
     * REPL path.
     */
    static final FString exoPlayerType;
    /**
     * Volume given to ExoPlayer1 by both of its property methods.
     */
    static final IntNum volumeValue;
    static final SimpleSymbol volumeProperty;
    static final FString exoPlayerTypeRepl;
    static final SimpleSymbol afterPickingEvent;
    static final SimpleSymbol audioPicker1AfterPickingSymbol;
    static final SimpleSymbol selectionSymbol;
    static final SimpleSymbol sourceProperty;
    static final FString audioPickerType;
    static final SimpleSymbol visibleProperty;
    static final FString audioPickerTypeRepl;
    static final FString progressbarType;
    static final SimpleSymbol linearProgressbar1Symbol;
    static final FString progressbarTypeRepl;
    static final SimpleSymbol button5ClickSymbol;
    static final SimpleSymbol stopSymbol;
    static final FString button5Type;
    /**
     * intZero to intThree are reused as table cell indices: every button sits in row intZero, and
     * Play, Pause, Resume and Stop take columns 0, 1, 2 and 3 in that order.
     */
    static final IntNum intThree;
    static final IntNum button5BackgroundColor;
    static final SimpleSymbol button5Symbol;
    static final FString button5TypeRepl;
    static final SimpleSymbol button4ClickSymbol;
    static final SimpleSymbol resumeSymbol;
    static final FString button4Type;
    static final IntNum intTwo;
    static final IntNum button4BackgroundColor;
    static final SimpleSymbol button4Symbol;
    static final FString button4TypeRepl;
    static final SimpleSymbol button3ClickSymbol;
    static final SimpleSymbol pauseSymbol;
    static final FString button3Type;
    /**
     * Pause and Resume use this width (95); Play and Stop use narrowButtonWidth (60).
     */
    static final IntNum wideButtonWidth;
    static final IntNum button3BackgroundColor;
    static final SimpleSymbol button3Symbol;
    static final FString button3TypeRepl;
    static final SimpleSymbol button2ClickSymbol;
    static final SimpleSymbol startSymbol;
    static final SimpleSymbol exoPlayer1Symbol;
    static final FString button2Type;
    static final SimpleSymbol rowProperty;
    static final IntNum narrowButtonWidth;
    static final IntNum intZero;
    static final SimpleSymbol columnProperty;
    static final IntNum button2BackgroundColor;
    static final SimpleSymbol button2Symbol;
    static final FString button2TypeRepl;
    static final FString tableArrangementType;
    static final IntNum intOne;
    static final SimpleSymbol rowsProperty;
    /**
     * With rowsProperty set to intOne, the table is a grid of 5 columns and 1 row; the four
     * buttons fill columns 0 to 3 of row 0.
     */
    static final IntNum columnsValue;
    static final SimpleSymbol columnsProperty;
    static final SimpleSymbol tableArrangement1Symbol;
    static final FString tableArrangementTypeRepl;
    static final SimpleSymbol clickEvent;
    static final SimpleSymbol button1ClickSymbol;
    static final SimpleSymbol openSymbol;
    static final SimpleSymbol audioPicker1Symbol;
    static final FString button1Type;
    static final SimpleSymbol textProperty;
    /**
     * Shared Width value for Button1, Table_Arrangement1 and Linear_Progressbar1.
     */
    static final IntNum fillParentWidth;
    static final SimpleSymbol widthProperty;
    /**
     * Font size applied to all five buttons, each of which is also set to bold.
     */
    static final IntNum fontSizeValue;
    static final SimpleSymbol fontSizeProperty;
    /**
     * booleanType, numberType and textType are the type tags passed as the last argument of
     * setAndCoerceProperty$Ex, which coerces the value to that kind before setting the property.
     */
    static final SimpleSymbol booleanType;
    static final SimpleSymbol fontBoldProperty;
    static final IntNum button1BackgroundColor;
    static final SimpleSymbol backgroundColorProperty;
    static final SimpleSymbol button1Symbol;
    static final FString button1TypeRepl;
    static final SimpleSymbol titleProperty;
    static final SimpleSymbol receiveSharedTextProperty;
    static final SimpleSymbol numberType;
    static final IntNum primaryColorValue;
    static final SimpleSymbol primaryColorProperty;
    static final SimpleSymbol backgroundImageProperty;
    static final SimpleSymbol appNameProperty;
    static final SimpleSymbol appIdProperty;
    static final SimpleSymbol textType;
    static final SimpleSymbol aboutScreenProperty;
    static final SimpleSymbol theNullValueSymbol;
    static final SimpleSymbol getMessageSymbol;
    static final SimpleSymbol screen4Symbol;

    /**
     * Assigned screen4Symbol in run; formEnvironment, globalVarEnvironment and the container of
     * top-level components are all keyed by the same name.
     */
    public Symbol formNameSymbol;
    /**
     * Set to Boolean.FALSE in run and not read anywhere in the code shown.
     */
    public Boolean debugForm;
    /**
     * Made in run and named after the screen. It is null before run, which is why
     * lookupInFormEnvironment checks for null and isBoundInFormEnvironment needs run to have
     * completed first.
     */
    public Environment formEnvironment;
    /**
     * Named by appending "-global-vars" to the screen name, so "Screen4" becomes
     * "Screen4-global-vars".
     */
    public Environment globalVarEnvironment;
    /**
     * Pairs of (component symbol . event symbol), newest first, since addToEvents conses onto the
     * front. $define walks the list without reversing it.
     */
    public LList eventsToRegister;
    /**
     * Four-element lists (container symbol, class-name string, component symbol, init thunk),
     * newest first. $define reverses the list so components are created in the order run declared
     * them.
     */
    public LList componentsToCreate;
    /**
     * Two-element lists (variable symbol, value thunk), newest first. run empties it, and $define
     * then adds only the *the-null-value* entry.
     */
    public LList globalVarsToCreate;
    /**
     * Promises or thunks forced by $define after global variables and before component init
     * thunks. Outside the REPL, run adds only the screen-properties promise.
     */
    public LList formDoAfterCreation;
    /**
     * Component fields stay null until $define sets them by name through SlotSet, so each field
     * name must match its component symbol exactly (for example Audio_Picker1). run sets each one
     * to null before queuing the component.
     */
    public AudioPicker Audio_Picker1;
    public MakeroidExoPlayer ExoPlayer1;
    public MakeroidLinearProgressbar Linear_Progressbar1;
    public Button Button1;
    public TableArrangement Table_Arrangement1;
    public Button Button2;
    public Button Button3;
    public Button Button4;
    public Button Button5;
    /**
     * Procedure objects built in the constructor on one shared frame. The handler methods
     * (ButtonN$Click, Audio_Picker1$AfterPicking) are bound in formEnvironment under their own
     * symbols by run, and dispatchEvent finds them there.
     */
    public final ModuleMethod androidLogFormMethod;
    public final ModuleMethod processExceptionMethod;
    public final ModuleMethod defineMethod;
    public final ModuleMethod addToComponentsMethod;
    public final ModuleMethod addToEventsMethod;
    public final ModuleMethod addToFormDoAfterCreationMethod;
    public final ModuleMethod addToFormEnvironmentMethod;
    public final ModuleMethod addToGlobalVarEnvironmentMethod;
    public final ModuleMethod addToGlobalVarsMethod;
    public final ModuleMethod audioPicker1AfterPickingMethod;
    public final ModuleMethod button1ClickMethod;
    public final ModuleMethod button2ClickMethod;
    public final ModuleMethod button3ClickMethod;
    public final ModuleMethod button4ClickMethod;
    public final ModuleMethod button5ClickMethod;
    public final ModuleMethod dispatchEventMethod;
    public final ModuleMethod dispatchGenericEventMethod;
    public final ModuleMethod getSimpleNameMethod;
    public final ModuleMethod isBoundInFormEnvironmentMethod;
    public final ModuleMethod lookupHandlerMethod;
    public final ModuleMethod lookupInFormEnvironmentMethod;
    public final ModuleMethod sendErrorMethod;

    static {
        // Any failure while building these constants is rethrown unchanged out of class
        // initialization, which by Java's rules surfaces as an ExceptionInInitializerError for the
        // class.
        try {
            // readResolve returns the shared symbol for the name instead of the freshly
            // constructed object, so identity and lookup by symbol agree across the runtime.
            lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchGenericEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            getSimpleNameSymbol = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            exoPlayerType = new FString("com.google.appinventor.components.runtime.MakeroidExoPlayer");
            volumeValue = IntNum.make(100);
            volumeProperty = (SimpleSymbol) new SimpleSymbol("Volume").readResolve();
            exoPlayerTypeRepl = new FString("com.google.appinventor.components.runtime.MakeroidExoPlayer");
            afterPickingEvent = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
            // Handler symbols use component$Event form, which is the name lookupHandler has to
            // produce for dispatchEvent to find the handler.
            audioPicker1AfterPickingSymbol = (SimpleSymbol) new SimpleSymbol("Audio_Picker1$AfterPicking").readResolve();
            // Used only in the message built when Audio_Picker1$AfterPicking reports an unbound
            // selection.
            selectionSymbol = (SimpleSymbol) new SimpleSymbol("$selection").readResolve();
            sourceProperty = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
            audioPickerType = new FString("com.google.appinventor.components.runtime.AudioPicker");
            visibleProperty = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            audioPickerTypeRepl = new FString("com.google.appinventor.components.runtime.AudioPicker");
            progressbarType = new FString("com.google.appinventor.components.runtime.MakeroidLinearProgressbar");
            linearProgressbar1Symbol = (SimpleSymbol) new SimpleSymbol("Linear_Progressbar1").readResolve();
            progressbarTypeRepl = new FString("com.google.appinventor.components.runtime.MakeroidLinearProgressbar");
            button5ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button5$Click").readResolve();
            stopSymbol = (SimpleSymbol) new SimpleSymbol("Stop").readResolve();
            button5Type = new FString("com.google.appinventor.components.runtime.Button");
            intThree = IntNum.make(3);
            // two words: the color is the positive (unsigned) ARGB value
            button5BackgroundColor = IntNum.make(new int[]{-6381922, 0});
            button5Symbol = (SimpleSymbol) new SimpleSymbol("Button5").readResolve();
            button5TypeRepl = new FString("com.google.appinventor.components.runtime.Button");
            button4ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button4$Click").readResolve();
            resumeSymbol = (SimpleSymbol) new SimpleSymbol("Resume").readResolve();
            button4Type = new FString("com.google.appinventor.components.runtime.Button");
            intTwo = IntNum.make(2);
            button4BackgroundColor = IntNum.make(new int[]{-6381922, 0});
            button4Symbol = (SimpleSymbol) new SimpleSymbol("Button4").readResolve();
            button4TypeRepl = new FString("com.google.appinventor.components.runtime.Button");
            button3ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button3$Click").readResolve();
            pauseSymbol = (SimpleSymbol) new SimpleSymbol("Pause").readResolve();
            button3Type = new FString("com.google.appinventor.components.runtime.Button");
            wideButtonWidth = IntNum.make(95);
            button3BackgroundColor = IntNum.make(new int[]{-6381922, 0});
            button3Symbol = (SimpleSymbol) new SimpleSymbol("Button3").readResolve();
            button3TypeRepl = new FString("com.google.appinventor.components.runtime.Button");
            button2ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
            startSymbol = (SimpleSymbol) new SimpleSymbol("Start").readResolve();
            exoPlayer1Symbol = (SimpleSymbol) new SimpleSymbol("ExoPlayer1").readResolve();
            button2Type = new FString("com.google.appinventor.components.runtime.Button");
            rowProperty = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
            narrowButtonWidth = IntNum.make(60);
            intZero = IntNum.make(0);
            columnProperty = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
            button2BackgroundColor = IntNum.make(new int[]{-6381922, 0});
            button2Symbol = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
            button2TypeRepl = new FString("com.google.appinventor.components.runtime.Button");
            tableArrangementType = new FString("com.google.appinventor.components.runtime.TableArrangement");
            intOne = IntNum.make(1);
            rowsProperty = (SimpleSymbol) new SimpleSymbol("Rows").readResolve();
            columnsValue = IntNum.make(5);
            columnsProperty = (SimpleSymbol) new SimpleSymbol("Columns").readResolve();
            tableArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("Table_Arrangement1").readResolve();
            tableArrangementTypeRepl = new FString("com.google.appinventor.components.runtime.TableArrangement");
            clickEvent = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            button1ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
            openSymbol = (SimpleSymbol) new SimpleSymbol("Open").readResolve();
            audioPicker1Symbol = (SimpleSymbol) new SimpleSymbol("Audio_Picker1").readResolve();
            button1Type = new FString("com.google.appinventor.components.runtime.Button");
            textProperty = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            // The same value serves as Width for three components; each one passes it with
            // numberType.
            fillParentWidth = IntNum.make(-2);
            widthProperty = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            fontSizeValue = IntNum.make(17);
            fontSizeProperty = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            fontBoldProperty = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            button1BackgroundColor = IntNum.make(new int[]{-6381922, 0});
            backgroundColorProperty = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            button1Symbol = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
            button1TypeRepl = new FString("com.google.appinventor.components.runtime.Button");
            titleProperty = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            receiveSharedTextProperty = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
            numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            primaryColorValue = IntNum.make(new int[]{-14575886, 0});
            primaryColorProperty = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            backgroundImageProperty = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            appNameProperty = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            appIdProperty = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
            textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            aboutScreenProperty = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
            // Symbol of the single global variable that $define adds before evaluating globals;
            // its value thunk yields null.
            theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            // Named part read from an exception in processException, so the message comes from a
            // getMessage call resolved when the code runs.
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            screen4Symbol = (SimpleSymbol) new SimpleSymbol("Screen4").readResolve();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Records the whole screen in the order its blocks are declared: screen properties, then
     * Button1, the table, Button2 to Button5 inside the table, the progress bar, the picker and
     * the player. For each entry it picks one of two paths from the runtime's REPL flag: act on
     * the live form now, or queue for $define. Queuing only adds to the per-instance lists, so
     * nothing is created until $define replays them.
     */
    public final void run(CallContext context) {
        // Results of the immediate REPL-path calls are written here. When run() is the caller,
        // this is a VoidConsumer and the values are discarded.
        Consumer result = context.consumer;
        // The runtime module has to run first, because the symbol and string helpers and the
        // runtime statics used below depend on it.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        ((Runnable) runtimeModule).run();
        this.debugForm = Boolean.FALSE;
        // The environment is named from the screen symbol, so it is named "Screen4".
        this.formEnvironment = Environment.make(misc.symbol$To$String(screen4Symbol));
        // Builds the global-variable environment name by string-append, "Screen4" plus
        // "-global-vars"; the null check before toString covers a null result from the append.
        FString globalVarsName = strings.stringAppend(new Object[]{misc.symbol$To$String(screen4Symbol), "-global-vars"});
        this.globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Cleared so that nothing treats a half-built screen as current; $define restores it after
        // run returns.
        Screen4 = null;
        this.formNameSymbol = screen4Symbol;
        // Resetting all four lists means that a second run starts from empty lists instead of
        // doubling every entry.
        this.eventsToRegister = LList.Empty;
        this.componentsToCreate = LList.Empty;
        this.globalVarsToCreate = LList.Empty;
        this.formDoAfterCreation = LList.Empty;

        // The runtime module is looked up and run again just before its REPL flag is read for the
        // first time.
        runtimeModule = require.find("com.google.youngandroid.runtime");
        ((Runnable) runtimeModule).run();
        // Any value other than Boolean.FALSE counts as the REPL being active. In that case, the
        // seven screen properties are set at once and the last result is written to the consumer.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(screen4Symbol, aboutScreenProperty,
                    "This app is created by a 12-year old boy named A.Sample Author.", textType);
            runtime.setAndCoerceProperty$Ex(screen4Symbol, appIdProperty, "YOUR_APP_ID", textType);
            runtime.setAndCoerceProperty$Ex(screen4Symbol, appNameProperty, "Lambo_MultiMedia_Player", textType);
            runtime.setAndCoerceProperty$Ex(screen4Symbol, backgroundImageProperty, "Lambo_Multi-Media_Player.jpg", textType);
            runtime.setAndCoerceProperty$Ex(screen4Symbol, primaryColorProperty, primaryColorValue, numberType);
            runtime.setAndCoerceProperty$Ex(screen4Symbol, receiveSharedTextProperty, "none", textType);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(screen4Symbol, titleProperty, "Lambo MultiMedia Player", textType), result);
        } else {
            // Outside the REPL, the screen properties are wrapped in a Promise so $define can
            // force them after every component exists and the globals are evaluated.
            addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
        }
        // Button1 is placed directly in the screen, since its container argument is screen4Symbol.
        this.Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The REPL path adds the component to the running form immediately, using the Repl
            // thunk for its properties.
            Values.writeValues(runtime.addComponentWithinRepl(screen4Symbol, button1TypeRepl, button1Symbol, button1ReplThunk), result);
        } else {
            addToComponents(screen4Symbol, button1Type, button1Symbol, button1Thunk);
        }
        // Binds Button1$Click to its procedure, in the runtime's current form environment under
        // the REPL, or in this instance's formEnvironment otherwise.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button1ClickSymbol, button1ClickMethod);
        } else {
            addToFormEnvironment(button1ClickSymbol, button1ClickMethod);
        }
        // Under the REPL the event is registered with the current form right away; otherwise the
        // (Button1 . Click) pair waits for $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
        } else {
            addToEvents(button1Symbol, clickEvent);
        }
        // The table must be queued before Button2 to Button5, because they name it as their
        // container and $define creates entries in declaration order.
        this.Table_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen4Symbol, tableArrangementTypeRepl, tableArrangement1Symbol, tableArrangementReplThunk), result);
        } else {
            addToComponents(screen4Symbol, tableArrangementType, tableArrangement1Symbol, tableArrangementThunk);
        }
        this.Button2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Button2 to Button5 use tableArrangement1Symbol as container, so when they are
            // created the table must already be bound in formEnvironment.
            Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Symbol, button2TypeRepl, button2Symbol, button2ReplThunk), result);
        } else {
            addToComponents(tableArrangement1Symbol, button2Type, button2Symbol, button2Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button2ClickSymbol, button2ClickMethod);
        } else {
            addToFormEnvironment(button2ClickSymbol, button2ClickMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2", "Click");
        } else {
            addToEvents(button2Symbol, clickEvent);
        }
        this.Button3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Symbol, button3TypeRepl, button3Symbol, button3ReplThunk), result);
        } else {
            addToComponents(tableArrangement1Symbol, button3Type, button3Symbol, button3Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button3ClickSymbol, button3ClickMethod);
        } else {
            addToFormEnvironment(button3ClickSymbol, button3ClickMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button3", "Click");
        } else {
            addToEvents(button3Symbol, clickEvent);
        }
        this.Button4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Symbol, button4TypeRepl, button4Symbol, button4ReplThunk), result);
        } else {
            addToComponents(tableArrangement1Symbol, button4Type, button4Symbol, button4Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button4ClickSymbol, button4ClickMethod);
        } else {
            addToFormEnvironment(button4ClickSymbol, button4ClickMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button4", "Click");
        } else {
            addToEvents(button4Symbol, clickEvent);
        }
        this.Button5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Symbol, button5TypeRepl, button5Symbol, button5ReplThunk), result);
        } else {
            addToComponents(tableArrangement1Symbol, button5Type, button5Symbol, button5Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button5ClickSymbol, button5ClickMethod);
        } else {
            addToFormEnvironment(button5ClickSymbol, button5ClickMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button5", "Click");
        } else {
            addToEvents(button5Symbol, clickEvent);
        }
        // The progress bar goes straight into the screen; it has no event handler or event
        // registration.
        this.Linear_Progressbar1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen4Symbol, progressbarTypeRepl, linearProgressbar1Symbol, progressbarReplThunk), result);
        } else {
            addToComponents(screen4Symbol, progressbarType, linearProgressbar1Symbol, progressbarThunk);
        }
        this.Audio_Picker1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen4Symbol, audioPickerTypeRepl, audioPicker1Symbol, audioPicker1ReplThunk), result);
        } else {
            addToComponents(screen4Symbol, audioPickerType, audioPicker1Symbol, audioPicker1Thunk);
        }
        // The AfterPicking handler is bound and registered the same way as the Click handlers,
        // under Audio_Picker1$AfterPicking.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(audioPicker1AfterPickingSymbol, audioPicker1AfterPickingMethod);
        } else {
            addToFormEnvironment(audioPicker1AfterPickingSymbol, audioPicker1AfterPickingMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Audio_Picker1", "AfterPicking");
        } else {
            addToEvents(audioPicker1Symbol, afterPickingEvent);
        }
        // ExoPlayer1 is queued last, after the handlers that use it. That is fine because handlers
        // reach it by symbol at event time, not at creation.
        this.ExoPlayer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen4Symbol, exoPlayerTypeRepl, exoPlayer1Symbol, exoPlayer1ReplThunk), result);
        } else {
            addToComponents(screen4Symbol, exoPlayerType, exoPlayer1Symbol, exoPlayer1Thunk);
        }
        // Called after every component and handler has been recorded or added.
        runtime.initRuntime();
    }

    /**
     * Sets the seven screen properties, from AboutScreen through Title, and returns the result of
     * the Title set. Outside the REPL it runs when $define forces the deferred screen-properties
     * promise, which happens after the components exist.
     */
    static Object screenProperties() {
        runtime.setAndCoerceProperty$Ex(screen4Symbol, aboutScreenProperty,
                "This app is created by a 12-year old boy named A.Sample Author.", textType);
        runtime.setAndCoerceProperty$Ex(screen4Symbol, appIdProperty, "YOUR_APP_ID", textType);
        runtime.setAndCoerceProperty$Ex(screen4Symbol, appNameProperty, "Lambo_MultiMedia_Player", textType);
        runtime.setAndCoerceProperty$Ex(screen4Symbol, backgroundImageProperty, "Lambo_Multi-Media_Player.jpg", textType);
        runtime.setAndCoerceProperty$Ex(screen4Symbol, primaryColorProperty, primaryColorValue, numberType);
        runtime.setAndCoerceProperty$Ex(screen4Symbol, receiveSharedTextProperty, "none", textType);
        return runtime.setAndCoerceProperty$Ex(screen4Symbol, titleProperty, "Lambo MultiMedia Player", textType);
    }

    /**
     * Sets Button1's color, bold font, size 17, shared width and label "Browse Audio". Text is set
     * last, so its result is what the method returns.
     */
    static Object button1ReplProperties() {
        runtime.setAndCoerceProperty$Ex(button1Symbol, backgroundColorProperty, button1BackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(button1Symbol, fontBoldProperty, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(button1Symbol, fontSizeProperty, fontSizeValue, numberType);
        runtime.setAndCoerceProperty$Ex(button1Symbol, widthProperty, fillParentWidth, numberType);
        return runtime.setAndCoerceProperty$Ex(button1Symbol, textProperty, "Browse Audio", textType);
    }

    /**
     * Applies the same five properties to Button1 in the same order as button1ReplProperties.
     */
    static Object button1Properties() {
        runtime.setAndCoerceProperty$Ex(button1Symbol, backgroundColorProperty, button1BackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(button1Symbol, fontBoldProperty, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(button1Symbol, fontSizeProperty, fontSizeValue, numberType);
        runtime.setAndCoerceProperty$Ex(button1Symbol, widthProperty, fillParentWidth, numberType);
        return runtime.setAndCoerceProperty$Ex(button1Symbol, textProperty, "Browse Audio", textType);
    }

    /**
     * Click handler: setThisForm is called first so that the runtime resolves component symbols
     * against this form before calling Open.
     */
    public Object Button1$Click() {
        runtime.setThisForm();
        // Open is called on the hidden audio picker with empty argument and type lists. The picked
        // file then arrives through Audio_Picker1$AfterPicking.
        return runtime.callComponentMethod(audioPicker1Symbol, openSymbol, LList.Empty, LList.Empty);
    }

    /**
     * Gives the table 5 columns, the shared width and 1 row; the button property methods place
     * their buttons in cells of this grid.
     */
    static Object tableArrangementReplProperties() {
        runtime.setAndCoerceProperty$Ex(tableArrangement1Symbol, columnsProperty, columnsValue, numberType);
        runtime.setAndCoerceProperty$Ex(tableArrangement1Symbol, widthProperty, fillParentWidth, numberType);
        return runtime.setAndCoerceProperty$Ex(tableArrangement1Symbol, rowsProperty, intOne, numberType);
    }

    static Object tableArrangementProperties() {
        runtime.setAndCoerceProperty$Ex(tableArrangement1Symbol, columnsProperty, columnsValue, numberType);
        runtime.setAndCoerceProperty$Ex(tableArrangement1Symbol, widthProperty, fillParentWidth, numberType);
        return runtime.setAndCoerceProperty$Ex(tableArrangement1Symbol, rowsProperty, intOne, numberType);
    }

    /**
     * Puts Button2 in column 0 and row 0 with width 60 and label "Play". A Column or Row value
     * outside the table's 5 by 1 grid would not fit it.
     */
    static Object button2ReplProperties() {
        runtime.setAndCoerceProperty$Ex(button2Symbol, backgroundColorProperty, button2BackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(button2Symbol, columnProperty, intZero, numberType);
        runtime.setAndCoerceProperty$Ex(button2Symbol, fontBoldProperty, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(button2Symbol, fontSizeProperty, fontSizeValue, numberType);
        runtime.setAndCoerceProperty$Ex(button2Symbol, widthProperty, narrowButtonWidth, numberType);
        runtime.setAndCoerceProperty$Ex(button2Symbol, rowProperty, intZero, numberType);
        return runtime.setAndCoerceProperty$Ex(button2Symbol, textProperty, "Play", textType);
    }

    /**
     * Same settings as button2ReplProperties.
     */
    static Object button2Properties() {
        runtime.setAndCoerceProperty$Ex(button2Symbol, backgroundColorProperty, button2BackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(button2Symbol, columnProperty, intZero, numberType);
        runtime.setAndCoerceProperty$Ex(button2Symbol, fontBoldProperty, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(button2Symbol, fontSizeProperty, fontSizeValue, numberType);
        runtime.setAndCoerceProperty$Ex(button2Symbol, widthProperty, narrowButtonWidth, numberType);
        runtime.setAndCoerceProperty$Ex(button2Symbol, rowProperty, intZero, numberType);
        return runtime.setAndCoerceProperty$Ex(button2Symbol, textProperty, "Play", textType);
    }

    /**
     * Sends Start to ExoPlayer1, whose Source was last set by Audio_Picker1$AfterPicking.
     */
    public Object Button2$Click() {
        runtime.setThisForm();
        return runtime.callComponentMethod(exoPlayer1Symbol, startSymbol, LList.Empty, LList.Empty);
    }

    /**
     * Puts Button3 in column 1 and row 0 with width 95 and label "Pause".
     */
    static Object button3ReplProperties() {
        runtime.setAndCoerceProperty$Ex(button3Symbol, backgroundColorProperty, button3BackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(button3Symbol, columnProperty, intOne, numberType);
        runtime.setAndCoerceProperty$Ex(button3Symbol, fontBoldProperty, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(button3Symbol, fontSizeProperty, fontSizeValue, numberType);
        runtime.setAndCoerceProperty$Ex(button3Symbol, widthProperty, wideButtonWidth, numberType);
        runtime.setAndCoerceProperty$Ex(button3Symbol, rowProperty, intZero, numberType);
        return runtime.setAndCoerceProperty$Ex(button3Symbol, textProperty, "Pause", textType);
    }

    /**
     * Same settings as button3ReplProperties.
     */
    static Object button3Properties() {
        runtime.setAndCoerceProperty$Ex(button3Symbol, backgroundColorProperty, button3BackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(button3Symbol, columnProperty, intOne, numberType);
        runtime.setAndCoerceProperty$Ex(button3Symbol, fontBoldProperty, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(button3Symbol, fontSizeProperty, fontSizeValue, numberType);
        runtime.setAndCoerceProperty$Ex(button3Symbol, widthProperty, wideButtonWidth, numberType);
        runtime.setAndCoerceProperty$Ex(button3Symbol, rowProperty, intZero, numberType);
        return runtime.setAndCoerceProperty$Ex(button3Symbol, textProperty, "Pause", textType);
    }

    /**
     * Sends Pause to ExoPlayer1 with no arguments.
     */
    public Object Button3$Click() {
        runtime.setThisForm();
        return runtime.callComponentMethod(exoPlayer1Symbol, pauseSymbol, LList.Empty, LList.Empty);
    }

    /**
     * Puts Button4 in column 2 and row 0 with width 95 and label "Resume".
     */
    static Object button4ReplProperties() {
        runtime.setAndCoerceProperty$Ex(button4Symbol, backgroundColorProperty, button4BackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(button4Symbol, columnProperty, intTwo, numberType);
        runtime.setAndCoerceProperty$Ex(button4Symbol, fontBoldProperty, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(button4Symbol, fontSizeProperty, fontSizeValue, numberType);
        runtime.setAndCoerceProperty$Ex(button4Symbol, widthProperty, wideButtonWidth, numberType);
        runtime.setAndCoerceProperty$Ex(button4Symbol, rowProperty, intZero, numberType);
        return runtime.setAndCoerceProperty$Ex(button4Symbol, textProperty, "Resume", textType);
    }

    /**
     * Same settings as button4ReplProperties.
     */
    static Object button4Properties() {
        runtime.setAndCoerceProperty$Ex(button4Symbol, backgroundColorProperty, button4BackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(button4Symbol, columnProperty, intTwo, numberType);
        runtime.setAndCoerceProperty$Ex(button4Symbol, fontBoldProperty, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(button4Symbol, fontSizeProperty, fontSizeValue, numberType);
        runtime.setAndCoerceProperty$Ex(button4Symbol, widthProperty, wideButtonWidth, numberType);
        runtime.setAndCoerceProperty$Ex(button4Symbol, rowProperty, intZero, numberType);
        return runtime.setAndCoerceProperty$Ex(button4Symbol, textProperty, "Resume", textType);
    }

    /**
     * Sends Resume to ExoPlayer1 with no arguments.
     */
    public Object Button4$Click() {
        runtime.setThisForm();
        return runtime.callComponentMethod(exoPlayer1Symbol, resumeSymbol, LList.Empty, LList.Empty);
    }

    /**
     * Puts Button5 in column 3 and row 0 with width 60 and label "Stop".
     */
    static Object button5ReplProperties() {
        runtime.setAndCoerceProperty$Ex(button5Symbol, backgroundColorProperty, button5BackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(button5Symbol, columnProperty, intThree, numberType);
        runtime.setAndCoerceProperty$Ex(button5Symbol, fontBoldProperty, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(button5Symbol, fontSizeProperty, fontSizeValue, numberType);
        runtime.setAndCoerceProperty$Ex(button5Symbol, widthProperty, narrowButtonWidth, numberType);
        runtime.setAndCoerceProperty$Ex(button5Symbol, rowProperty, intZero, numberType);
        return runtime.setAndCoerceProperty$Ex(button5Symbol, textProperty, "Stop", textType);
    }

    /**
     * Same settings as button5ReplProperties.
     */
    static Object button5Properties() {
        runtime.setAndCoerceProperty$Ex(button5Symbol, backgroundColorProperty, button5BackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(button5Symbol, columnProperty, intThree, numberType);
        runtime.setAndCoerceProperty$Ex(button5Symbol, fontBoldProperty, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(button5Symbol, fontSizeProperty, fontSizeValue, numberType);
        runtime.setAndCoerceProperty$Ex(button5Symbol, widthProperty, narrowButtonWidth, numberType);
        runtime.setAndCoerceProperty$Ex(button5Symbol, rowProperty, intZero, numberType);
        return runtime.setAndCoerceProperty$Ex(button5Symbol, textProperty, "Stop", textType);
    }

    /**
     * Sends Stop to ExoPlayer1 with no arguments.
     */
    public Object Button5$Click() {
        runtime.setThisForm();
        return runtime.callComponentMethod(exoPlayer1Symbol, stopSymbol, LList.Empty, LList.Empty);
    }

    /**
     * Only the progress bar's width is set here; nothing in this screen changes it afterwards.
     */
    static Object progressbarReplProperties() {
        return runtime.setAndCoerceProperty$Ex(linearProgressbar1Symbol, widthProperty, fillParentWidth, numberType);
    }

    static Object progressbarProperties() {
        return runtime.setAndCoerceProperty$Ex(linearProgressbar1Symbol, widthProperty, fillParentWidth, numberType);
    }

    /**
     * Visible is set to false, so the picker is reached only through Button1$Click calling Open,
     * and its Text is not shown.
     */
    static Object audioPicker1ReplProperties() {
        runtime.setAndCoerceProperty$Ex(audioPicker1Symbol, textProperty, "Text for Audio_Picker1", textType);
        return runtime.setAndCoerceProperty$Ex(audioPicker1Symbol, visibleProperty, Boolean.FALSE, booleanType);
    }

    static Object audioPicker1Properties() {
        runtime.setAndCoerceProperty$Ex(audioPicker1Symbol, textProperty, "Text for Audio_Picker1", textType);
        return runtime.setAndCoerceProperty$Ex(audioPicker1Symbol, visibleProperty, Boolean.FALSE, booleanType);
    }

    /**
     * Handler for a finished pick. It receives the picked item as its single argument and points
     * the player at it, so a later Play starts the new file.
     */
    public Object Audio_Picker1$AfterPicking(Object selection) {
        // The raw event value is sanitized before use, and setThisForm runs before any component
        // is referenced by symbol.
        Object sanitizedSelection = runtime.sanitizeComponentData(selection);
        runtime.setThisForm();
        // an unbound $selection is reported as a runtime error
        if (sanitizedSelection instanceof Package) {
            sanitizedSelection = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(selectionSymbol), " is not bound in the current context"}),
                    "Unbound Variable");
        }
        // The selection is coerced to text and set as ExoPlayer1's Source. The call's result is
        // the handler's return value, which dispatchEvent ignores.
        return runtime.setAndCoerceProperty$Ex(exoPlayer1Symbol, sourceProperty, sanitizedSelection, textType);
    }

    /**
     * Sets ExoPlayer1's Volume to 100; it is the player's only design-time property.
     */
    static Object exoPlayer1ReplProperties() {
        return runtime.setAndCoerceProperty$Ex(exoPlayer1Symbol, volumeProperty, volumeValue, numberType);
    }

    static Object exoPlayer1Properties() {
        return runtime.setAndCoerceProperty$Ex(exoPlayer1Symbol, volumeProperty, volumeValue, numberType);
    }

    /**
     * dispatchGenericEvent uses the unqualified class name to build "any$" handler names. A null
     * argument throws NullPointerException from getClass.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * Receives the log strings built by the environment helpers and the dispatch error paths. The
     * body does nothing with them, but callers still format each message before the call.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Logs and then binds name to object; put replaces any earlier binding for the same symbol, so
     * binding a handler twice keeps the later one.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        // Each ~A directive is filled with the display form of the name, the environment and the
        // value, in that order.
        androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name,
                this.formEnvironment, object}));
        this.formEnvironment.put(name, object);
    }

    /**
     * Returns defaultValue when run has not yet made the environment or the name is unbound.
     * Otherwise it returns the bound value, which may itself be Boolean.FALSE.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return this.formEnvironment != null && this.formEnvironment.isBound(name)
                ? this.formEnvironment.get(name) : defaultValue;
    }

    /**
     * Unlike lookupInFormEnvironment, this has no null check, so it needs formEnvironment to have
     * been set by run before it is called.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.formEnvironment.isBound(name);
    }

    /**
     * Same log-then-put pattern as addToFormEnvironment, applied to the global-variable
     * environment that $define fills.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name,
                this.globalVarEnvironment, object}));
        this.globalVarEnvironment.put(name, object);
    }

    /**
     * Conses a dotted pair onto the front of the list, for example (Button1 . Click); $define
     * later reads the car as component name and the cdr as event name.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
    }

    /**
     * Prepends one four-element entry. For example, Button2 is stored as (Table_Arrangement1, the
     * Button class name, Button2, button2Thunk). $define reads container with car, type with cadr,
     * name with caddr and thunk with cadddr.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
                this.componentsToCreate);
    }

    /**
     * Prepends a (var thunk) list. $define reverses the list and binds each var to the result of
     * calling its thunk.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        this.globalVarsToCreate = lists.cons(LList.list2(var, valThunk), this.globalVarsToCreate);
    }

    /**
     * Prepends the thunk; $define reverses the list and forces the thunks in the order they were
     * added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
    }

    /**
     * Converts the error to text, passing null through as null, and hands it to
     * RetValManager.sendError.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Shows a runtime error alert for the exception with an "End Application" option.
     * YailRuntimeError supplies its own error type as the title; any other exception is titled
     * "Runtime Error".
     */
    public void processException(Object ex) {
        try {
            // getMessage is looked up as a named part of the exception and then applied, so the
            // call is resolved at run time against whatever object was passed.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
            // A null message is passed to the alert as null instead of being converted to text.
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Delivers a component event to its handler and returns true only when the handler ran without
     * throwing. The name must be bound in formEnvironment to the identical component object; a
     * different object under that name returns false and leaves the delegation in place. An
     * unbound name unregisters the delegation, so that name and event are not routed here again.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        // Converts the registered name to a symbol so it can be looked up in formEnvironment, for
        // example "Button3" to the Button3 symbol.
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        boolean handled;
        if (isBoundInFormEnvironment(registeredObject)) {
            // Compares by reference, so only the exact object that $define created and bound under
            // the name will have its event handled.
            if (lookupInFormEnvironment(registeredObject) == componentObject) {
                // Builds the handler name from component and event; for Button3 and Click this
                // resolves Button3$Click. An unbound handler comes back as Boolean.FALSE.
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The event's argument array becomes a Scheme list, and the handler is applied
                    // to it as its arguments.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(exception);
                    } else {
                        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                    }
                    handled = false;
                } catch (Throwable exception) {
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            // An event for a name that has no binding is unregistered before returning false.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            handled = false;
        }
        return handled;
    }

    /**
     * Runs a catch-all handler for events of a whole component class. It returns nothing, and
     * failures are reported instead of being thrown.
     */
    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
        // Builds the handler name from the class's simple name; a Button firing Click looks up
        // any$Button$Click.
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[]{"any$",
                getSimpleName(componentObject), "$", eventName}));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        // lookupInFormEnvironment returns Boolean.FALSE for an unbound name, so screens without a
        // matching catch-all handler skip the call.
        if (handler != Boolean.FALSE) {
            try {
                // Arguments are, in order, the component, a Boolean for notAlreadyHandled, and
                // then the event's own arguments.
                Scheme.apply.apply2(handler, lists.cons(componentObject,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException exception) {
                // The permission and general failure paths match dispatchEvent's, without a return
                // value to set.
                exception.printStackTrace();
                if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                } else {
                    PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    /**
     * Converts both parts to strings (null stays null), joins them with
     * EventDispatcher.makeFullEventName and looks up the resulting symbol. It returns
     * Boolean.FALSE when nothing is bound.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
                componentName == null ? null : componentName.toString(),
                eventName == null ? null : eventName.toString())));
    }

    /**
     * Builds the screen from what run recorded. After run, it binds the screen under its own name,
     * registers queued events, creates components in declaration order, evaluates globals, forces
     * deferred property setters, runs each component's init thunk and calls Initialize on each
     * component. A YailRuntimeError during creation is shown through processException and skips
     * the remaining steps; any other failure is rethrown unchanged.
     */
    @Override
    public void $define() {
        try {
            // Scheme defaults are set before run, because run relies on the Scheme-based runtime.
            Language.setDefaults(Scheme.getInstance());
            try {
                // This is the no-argument run(), which discards output. An Exception that still
                // escapes is logged and shown, and $define continues with whatever run had queued.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            // The static reference is published only here, after run has finished recording.
            Screen4 = this;
            // The screen is bound under its own name before components are created, because
            // Button1, the table, the progress bar, the picker and the player all name
            // screen4Symbol as their container.
            addToFormEnvironment(screen4Symbol, this);
            // Walks the pairs newest first; with the queue left by run this registers
            // Audio_Picker1 AfterPicking first and Button1 Click last.
            for (Object rest = this.eventsToRegister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                Object eventInfo = ((Pair) rest).getCar();
                Object componentName = lists.car.apply1(eventInfo);
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this,
                        componentName == null ? null : componentName.toString(),
                        eventName == null ? null : eventName.toString());
            }
            try {
                // Reversing restores declaration order: Button1, Table_Arrangement1, Button2 to
                // Button5, Linear_Progressbar1, Audio_Picker1, ExoPlayer1. The reversed list is
                // kept and reused by the three component loops below.
                LList components = lists.reverse(this.componentsToCreate);
                // Added here, after run has reset the list, so it is the only global variable this
                // screen evaluates.
                addToGlobalVars(theNullValueSymbol, nullValueThunk);
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    // The container is looked up by symbol. An unbound container comes back as
                    // Boolean.FALSE, and that value would be passed to the constructor;
                    // declaration order keeps each container bound before its children.
                    Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
                    // Instantiates the class named by the type string, passing the container
                    // object to its constructor.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the new object in the public field named by the component symbol and
                    // then binds it in formEnvironment under the same symbol.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    addToFormEnvironment((Symbol) componentName, componentObject);
                }
                // Each value thunk is called once, and its result is bound in
                // globalVarEnvironment; here *the-null-value* gets the null from nullValue.
                for (Object rest = lists.reverse(this.globalVarsToCreate); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object varVal = ((Pair) rest).getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
                }
                // Forces the deferred entries in the order they were added; outside the REPL this
                // sets the screen properties once every component exists.
                for (Object rest = lists.reverse(this.formDoAfterCreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    misc.force(((Pair) rest).getCar());
                }
                // Runs each component's property thunk, skipping entries whose thunk is
                // Boolean.FALSE; this happens after all components exist and the globals are
                // bound.
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                // Calls Initialize on each component last, reading it back through its field, so
                // every property is already set by then.
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
                return;
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Joins the names of the given symbols into one symbol, for example Button1 and $Click give
     * Button1$Click. Every argument must be a Symbol, or the cast throws ClassCastException.
     */
    public static SimpleSymbol symbolAppend(Object[] args) {
        try {
            LList names = LList.Empty;
            Object rest = LList.makeList(args, 0);
            while (rest != LList.Empty) {
                Pair pair = (Pair) rest;
                rest = pair.getCdr();
                // Each name is pushed onto the front, so the list is built backwards and reversed
                // in place before joining.
                names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
            }
            // string-append is applied to the whole list at once, and the joined text is turned
            // back into a shared symbol.
            Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
            return misc.string$To$Symbol((CharSequence) joined);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns null, which $define binds as the value of *the-null-value*.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Registers the module and then builds every procedure object on one frame that knows this
     * instance, so the procedures can act on it. Static thunks are overwritten on each
     * construction, and a procedure field is null until its line here has run.
     */
    public Screen4() {
        // ModuleInfo.register is called first, before any procedure object is built.
        ModuleInfo.register(this);
        // The frame is linked back to this instance through $main before any ModuleMethod is
        // created on it.
        Screen4$frame frame = new Screen4$frame();
        frame.$main = this;
        // The arguments are the frame, a selector number unique to each procedure, the procedure's
        // name (null for anonymous thunks) and the argument-count code the call checks against.
        this.getSimpleNameMethod = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
        this.androidLogFormMethod = new ModuleMethod(frame, 2, androidLogFormSymbol, 4097);
        this.addToFormEnvironmentMethod = new ModuleMethod(frame, 3, addToFormEnvironmentSymbol, 8194);
        this.lookupInFormEnvironmentMethod = new ModuleMethod(frame, 4, lookupInFormEnvironmentSymbol, 8193);
        this.isBoundInFormEnvironmentMethod = new ModuleMethod(frame, 6, isBoundInFormEnvironmentSymbol, 4097);
        this.addToGlobalVarEnvironmentMethod = new ModuleMethod(frame, 7, addToGlobalVarEnvironmentSymbol, 8194);
        this.addToEventsMethod = new ModuleMethod(frame, 8, addToEventsSymbol, 8194);
        this.addToComponentsMethod = new ModuleMethod(frame, 9, addToComponentsSymbol, 16388);
        this.addToGlobalVarsMethod = new ModuleMethod(frame, 10, addToGlobalVarsSymbol, 8194);
        this.addToFormDoAfterCreationMethod = new ModuleMethod(frame, 11, addToFormDoAfterCreationSymbol, 4097);
        this.sendErrorMethod = new ModuleMethod(frame, 12, sendErrorSymbol, 4097);
        this.processExceptionMethod = new ModuleMethod(frame, 13, "process-exception", 4097);
        this.dispatchEventMethod = new ModuleMethod(frame, 14, dispatchEventSymbol, 16388);
        this.dispatchGenericEventMethod = new ModuleMethod(frame, 15, dispatchGenericEventSymbol, 16388);
        this.lookupHandlerMethod = new ModuleMethod(frame, 16, lookupHandlerSymbol, 8194);
        // Anonymous zero-argument thunk for the null global; the source-location property attaches
        // a location string to it.
        nullValueThunk = new ModuleMethod(frame, 17, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime7627708777712713305.scm:615");
        this.defineMethod = new ModuleMethod(frame, 18, "$define", 0);
        screenPropertiesThunk = new ModuleMethod(frame, 19, null, 0);
        button1ReplThunk = new ModuleMethod(frame, 20, null, 0);
        button1Thunk = new ModuleMethod(frame, 21, null, 0);
        // Handler procedures are named by their component$Event symbol, which matches the key run
        // binds them under.
        this.button1ClickMethod = new ModuleMethod(frame, 22, button1ClickSymbol, 0);
        tableArrangementReplThunk = new ModuleMethod(frame, 23, null, 0);
        tableArrangementThunk = new ModuleMethod(frame, 24, null, 0);
        button2ReplThunk = new ModuleMethod(frame, 25, null, 0);
        button2Thunk = new ModuleMethod(frame, 26, null, 0);
        this.button2ClickMethod = new ModuleMethod(frame, 27, button2ClickSymbol, 0);
        button3ReplThunk = new ModuleMethod(frame, 28, null, 0);
        button3Thunk = new ModuleMethod(frame, 29, null, 0);
        this.button3ClickMethod = new ModuleMethod(frame, 30, button3ClickSymbol, 0);
        button4ReplThunk = new ModuleMethod(frame, 31, null, 0);
        button4Thunk = new ModuleMethod(frame, 32, null, 0);
        this.button4ClickMethod = new ModuleMethod(frame, 33, button4ClickSymbol, 0);
        button5ReplThunk = new ModuleMethod(frame, 34, null, 0);
        button5Thunk = new ModuleMethod(frame, 35, null, 0);
        this.button5ClickMethod = new ModuleMethod(frame, 36, button5ClickSymbol, 0);
        progressbarReplThunk = new ModuleMethod(frame, 37, null, 0);
        progressbarThunk = new ModuleMethod(frame, 38, null, 0);
        audioPicker1ReplThunk = new ModuleMethod(frame, 39, null, 0);
        audioPicker1Thunk = new ModuleMethod(frame, 40, null, 0);
        // The AfterPicking procedure is built with a different count code from the zero-argument
        // Click handlers, because its handler takes the selection as an argument.
        this.audioPicker1AfterPickingMethod = new ModuleMethod(frame, 41, audioPicker1AfterPickingSymbol, 4097);
        exoPlayer1ReplThunk = new ModuleMethod(frame, 42, null, 0);
        exoPlayer1Thunk = new ModuleMethod(frame, 43, null, 0);
    }

    /**
     * Single-argument form that uses Boolean.FALSE as the default, which is the "no handler" value
     * checked by dispatchGenericEvent.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Runnable entry point used by $define. It runs run(CallContext) with output sent to a
     * VoidConsumer, so REPL-path results written to the consumer are dropped here.
     */
    @Override
    public void run() {
        CallContext context = CallContext.getInstance();
        Consumer savedConsumer = context.consumer;
        // The caller's consumer is saved first so that it can be handed back to cleanup
        // afterwards.
        context.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(context);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        // Any failure from run(CallContext) and the saved consumer are both handed to
        // ModuleBody.runCleanup, which finishes the call for this context.
        ModuleBody.runCleanup(context, failure, savedConsumer);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the inferred type T lets a checked exception pass without a throws clause.
        // The declared RuntimeException result is never produced, so callers write throw
        // rethrow(e) to end a block in a throw statement.
        throw (T) thrown;
    }
}
