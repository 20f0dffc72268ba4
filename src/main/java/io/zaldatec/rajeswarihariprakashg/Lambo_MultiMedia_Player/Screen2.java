/*
 * Builds a video screen with a four-column table holding two buttons, plus a hidden video picker,
 * a video player and a camcorder. Button1's click starts a recording, Button2's click opens the
 * picker, and both the picked video and the finished recording become the player's Source. run
 * declares everything. Outside the REPL it only queues components, event registrations, global
 * variables and deferred form properties into lists on this instance. $define then drains those
 * lists in a fixed order: register events, create components, bind globals, apply form properties,
 * run component property thunks, initialize components. Handlers live in the form environment
 * under symbols like Button1$Click, where dispatchEvent and dispatchGenericEvent find them when
 * the event dispatcher delivers an event.
 */
package io.zaldatec.rajeswarihariprakashg.Lambo_MultiMedia_Player;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Camcorder;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.VideoPicker;
import com.google.appinventor.components.runtime.VideoPlayer;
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
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Is both the screen Form and its own Kawa module body. run(CallContext) holds the top-level
 * declarations, $define performs creation, and numbered ModuleMethods route Scheme-side calls back
 * to the methods here.
 */
public class Screen2 extends Form implements Runnable {
  /**
   * Debug flag for the form; run sets it to Boolean.FALSE and nothing in this class reads it
   * again.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Maps symbols to components, to event handler ModuleMethods and to Screen2 itself. It is
   * created in run and filled by addToFormEnvironment, and every handler and container lookup goes
   * through it.
   */
  public Environment form$Mnenvironment;
  /**
   * Separate environment for global variables, named after the form symbol with "-global-vars"
   * appended, so it comes out as "Screen2-global-vars".
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Static handle to the live screen. run clears it to null, and $define sets it to this only
   * after run has finished.
   */
  public static Screen2 Screen2;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Pending (componentName . eventName) pairs. Each is prepended, so the list is in reverse
   * declaration order, and $define walks it without reversing.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Pending four-element lists (container symbol, class name, component symbol, property thunk or
   * #f), prepended in declaration order. $define reverses them so that containers are created
   * before their children.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Pending (variable thunk) pairs. $define reverses them, calls each thunk and binds the result
   * in the global variable environment.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Pending Promises, such as the form-properties thunk outside the REPL. $define reverses them
   * and forces each one after the components exist.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Component fields are filled reflectively in $define by field name, so each field name must
   * match its component symbol exactly.
   */
  public Button Button1;
  public Button Button2;
  public Camcorder Camcorder1;
  public TableArrangement Table_Arrangement1;
  public VideoPicker Video_Picker1;
  public VideoPlayer Video_Player1;
  /**
   * Interned symbols. Because readResolve returns the interned instance, equal names compare by
   * identity in environments and symbol checks.
   */
  static final SimpleSymbol lookup$Mnhandler$Ex;
  static final SimpleSymbol dispatchGenericEvent$Ex;
  static final SimpleSymbol dispatchEvent$Ex;
  static final SimpleSymbol send$Mnerror$Ex;
  static final SimpleSymbol add$Mnto$Mnform$Mndo$Mnafter$Mncreation$Ex;
  static final SimpleSymbol add$Mnto$Mnglobal$Mnvars$Ex;
  static final SimpleSymbol add$Mnto$Mncomponents$Ex;
  static final SimpleSymbol add$Mnto$Mnevents$Ex;
  static final SimpleSymbol add$Mnto$Mnglobal$Mnvar$Mnenvironment$Ex;
  static final SimpleSymbol is$Mnbound$Mnin$Mnform$Mnenvironment$Qu;
  static final SimpleSymbol lookup$Mnin$Mnform$Mnenvironment$Ex;
  static final SimpleSymbol add$Mnto$Mnform$Mnenvironment$Ex;
  static final SimpleSymbol android$Mnlog$Mnform$Ex;
  static final SimpleSymbol get$Mnsimple$Mnname$Ex;
  /**
   * Zero-argument thunks, stored statically but assigned in the constructor. run reads them, so a
   * Screen2 must be constructed before run executes.
   */
  static ModuleMethod nullThunk;
  static ModuleMethod formPropertiesThunk;
  static final SimpleSymbol SCREEN2;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol NULL_VALUE;
  static final SimpleSymbol ABOUT_SCREEN;
  static final SimpleSymbol TEXT;
  static final SimpleSymbol APP_ID;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol BACKGROUND_IMAGE;
  static final SimpleSymbol PRIMARY_COLOR;
  static final IntNum PRIMARY_COLOR_VALUE;
  static final SimpleSymbol NUMBER;
  static final SimpleSymbol RECEIVE_SHARED_TEXT;
  static final SimpleSymbol TITLE;
  static final FString TABLE_ARRANGEMENT_CLASS_REPL;
  static final SimpleSymbol TABLE_ARRANGEMENT1;
  static final SimpleSymbol COLUMNS;
  static final FString TABLE_ARRANGEMENT_CLASS;
  static final IntNum FOUR;
  static final SimpleSymbol WIDTH;
  static final IntNum MINUS_TWO;
  static final SimpleSymbol ROWS;
  static final IntNum ONE;
  /**
   * REPL and non-REPL thunks for each component. Both variants of each pair apply the same
   * property values.
   */
  static ModuleMethod tableArrangementReplThunk;
  static ModuleMethod tableArrangementThunk;
  static final FString BUTTON1_CLASS_REPL;
  static final SimpleSymbol BUTTON1;
  static final SimpleSymbol BACKGROUND_COLOR;
  static final IntNum BACKGROUND_COLOR_VALUE;
  static final FString BUTTON1_CLASS;
  static final SimpleSymbol COLUMN;
  static final SimpleSymbol BOOLEAN;
  static final SimpleSymbol FONT_BOLD;
  static final SimpleSymbol FONT_SIZE;
  static final IntNum SEVENTEEN;
  static final SimpleSymbol ROW;
  static final IntNum ZERO;
  static final SimpleSymbol TEXT_PROPERTY;
  static ModuleMethod button1ReplThunk;
  static ModuleMethod button1Thunk;
  static final SimpleSymbol CAMCORDER1;
  static final SimpleSymbol RECORD_VIDEO;
  static final FString CAMCORDER_CLASS_REPL;
  static final SimpleSymbol AFTER_RECORDING;
  static final SimpleSymbol CAMCORDER1_AFTER_RECORDING_EVENT;
  static final SimpleSymbol BUTTON1_CLICK_EVENT;
  static final FString CAMCORDER_CLASS;
  static final FString BUTTON2_CLASS_REPL;
  static final SimpleSymbol BUTTON2;
  static final SimpleSymbol CLICK;
  static final FString BUTTON2_CLASS;
  static final SimpleSymbol BUTTON2_CLICK_EVENT;
  static final IntNum TWO;
  /**
   * Built from the same words as BACKGROUND_COLOR_VALUE, so both buttons get the same background
   * value.
   */
  static final IntNum BUTTON2_COLOR;
  static ModuleMethod button2ReplThunk;
  static ModuleMethod button2Thunk;
  static final SimpleSymbol OPEN;
  static final SimpleSymbol VIDEO_PICKER1;
  static final FString VIDEO_PICKER_CLASS_REPL;
  static final FString VIDEO_PICKER_CLASS;
  static final SimpleSymbol AFTER_PICKING;
  static final SimpleSymbol VIDEO_PICKER1_AFTER_PICKING;
  static ModuleMethod videoPicker1ReplThunk;
  static ModuleMethod videoPicker1Thunk;
  static final SimpleSymbol VISIBLE;
  static final SimpleSymbol VIDEO_PLAYER1;
  static final SimpleSymbol SOURCE;
  static final SimpleSymbol SELECTION;
  static final FString VIDEO_PLAYER_CLASS;
  static final FString VIDEO_PLAYER_CLASS_REPL;
  static final SimpleSymbol HEIGHT;
  static ModuleMethod videoPlayer1ReplThunk;
  static ModuleMethod videoPlayer1Thunk;
  static final SimpleSymbol CLIP;
  /**
   * Scheme-callable wrappers for the methods below, each carrying a selector number and an
   * argument-count code; they are built in the constructor.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod Button2$Click;
  public final ModuleMethod Video_Picker1$AfterPicking;
  public final ModuleMethod Camcorder1$AfterRecording;

  static {
    // Any Throwable raised while building the constants is rethrown unchecked, so it surfaces
    // during class initialization.
    try {
      lookup$Mnhandler$Ex = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchGenericEvent$Ex = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      dispatchEvent$Ex = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      send$Mnerror$Ex = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      add$Mnto$Mnform$Mndo$Mnafter$Mncreation$Ex = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      add$Mnto$Mnglobal$Mnvars$Ex = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      add$Mnto$Mncomponents$Ex = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      add$Mnto$Mnevents$Ex = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      add$Mnto$Mnglobal$Mnvar$Mnenvironment$Ex = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      is$Mnbound$Mnin$Mnform$Mnenvironment$Qu = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookup$Mnin$Mnform$Mnenvironment$Ex = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      add$Mnto$Mnform$Mnenvironment$Ex = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      android$Mnlog$Mnform$Ex = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      get$Mnsimple$Mnname$Ex = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      SCREEN2 = (SimpleSymbol) new SimpleSymbol("Screen2").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
      TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      APP_ID = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      PRIMARY_COLOR = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
      PRIMARY_COLOR_VALUE = IntNum.make(new int[]{-14575886, 0});
      NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      RECEIVE_SHARED_TEXT = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      TABLE_ARRANGEMENT_CLASS_REPL = new FString("com.google.appinventor.components.runtime.TableArrangement");
      TABLE_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("Table_Arrangement1").readResolve();
      COLUMNS = (SimpleSymbol) new SimpleSymbol("Columns").readResolve();
      TABLE_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.TableArrangement");
      FOUR = IntNum.make(4);
      WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      MINUS_TWO = IntNum.make(-2);
      ROWS = (SimpleSymbol) new SimpleSymbol("Rows").readResolve();
      ONE = IntNum.make(1);
      BUTTON1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      BACKGROUND_COLOR_VALUE = IntNum.make(new int[]{-6381922, 0});
      BUTTON1_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      COLUMN = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
      BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      SEVENTEEN = IntNum.make(17);
      ROW = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
      ZERO = IntNum.make(0);
      TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      CAMCORDER1 = (SimpleSymbol) new SimpleSymbol("Camcorder1").readResolve();
      RECORD_VIDEO = (SimpleSymbol) new SimpleSymbol("RecordVideo").readResolve();
      CAMCORDER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Camcorder");
      AFTER_RECORDING = (SimpleSymbol) new SimpleSymbol("AfterRecording").readResolve();
      CAMCORDER1_AFTER_RECORDING_EVENT = (SimpleSymbol) new SimpleSymbol("Camcorder1$AfterRecording").readResolve();
      BUTTON1_CLICK_EVENT = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      CAMCORDER_CLASS = new FString("com.google.appinventor.components.runtime.Camcorder");
      BUTTON2_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON2 = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
      CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      BUTTON2_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON2_CLICK_EVENT = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
      TWO = IntNum.make(2);
      BUTTON2_COLOR = IntNum.make(new int[]{-6381922, 0});
      OPEN = (SimpleSymbol) new SimpleSymbol("Open").readResolve();
      VIDEO_PICKER1 = (SimpleSymbol) new SimpleSymbol("Video_Picker1").readResolve();
      VIDEO_PICKER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.VideoPicker");
      VIDEO_PICKER_CLASS = new FString("com.google.appinventor.components.runtime.VideoPicker");
      AFTER_PICKING = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
      VIDEO_PICKER1_AFTER_PICKING = (SimpleSymbol) new SimpleSymbol("Video_Picker1$AfterPicking").readResolve();
      VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      VIDEO_PLAYER1 = (SimpleSymbol) new SimpleSymbol("Video_Player1").readResolve();
      SOURCE = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
      SELECTION = (SimpleSymbol) new SimpleSymbol("$selection").readResolve();
      VIDEO_PLAYER_CLASS = new FString("com.google.appinventor.components.runtime.VideoPlayer");
      VIDEO_PLAYER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.VideoPlayer");
      HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      CLIP = (SimpleSymbol) new SimpleSymbol("$clip").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Declares the screen. The REPL flag is tested before every step: in the REPL, properties and
   * components are applied live and their results written to the consumer; otherwise each step is
   * queued for $define. The order of the queued calls fixes the creation order.
   */
  public final void run(CallContext callContext) {
    Consumer consumer = callContext.consumer;
    // Runs the runtime module's body first, so that its globals, including the REPL flag tested
    // below, are set up.
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN2));
    // A null result is passed to Environment.make as null rather than being converted to a string.
    FString globalVarsName = strings.stringAppend(new Object[]{misc.symbol$To$String(SCREEN2), "-global-vars"});
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared here and restored only in $define, after run has returned.
    Screen2 = null;
    this.form$Mnname$Mnsymbol = SCREEN2;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Inside the REPL the screen properties are set at once; outside it they are wrapped in a
    // Promise and applied in $define, after components are created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SCREEN2, ABOUT_SCREEN, "This app is created by a 12-year old boy named A.Sample Student.", TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN2, APP_ID, "YOUR_APP_ID", TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN2, APP_NAME, "Lambo_MultiMedia_Player", TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN2, BACKGROUND_IMAGE, "Lambo_Multi-Media_Player.jpg", TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN2, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, NUMBER);
      runtime.setAndCoerceProperty$Ex(SCREEN2, RECEIVE_SHARED_TEXT, "none", TEXT);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN2, TITLE, "Lambo MultiMedia Player", TEXT), consumer);
    } else {
      // formPropertiesThunk is static and set by the constructor; a Promise forced later by
      // misc.force in $define runs it once.
      this.addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    // Each field is nulled before its registration; $define later sets it from the created
    // component.
    this.Table_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, TABLE_ARRANGEMENT_CLASS_REPL, TABLE_ARRANGEMENT1, tableArrangementReplThunk), consumer);
    } else {
      this.addToComponents(SCREEN2, TABLE_ARRANGEMENT_CLASS, TABLE_ARRANGEMENT1, tableArrangementThunk);
    }
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Table_Arrangement1 is the container here, so the arrangement must be created first; the
      // reversal in $define guarantees that.
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1, BUTTON1_CLASS_REPL, BUTTON1, button1ReplThunk), consumer);
    } else {
      this.addToComponents(TABLE_ARRANGEMENT1, BUTTON1_CLASS, BUTTON1, button1Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Binds the handler under Button1$Click, the same symbol lookupHandler builds from "Button1"
      // and "Click".
      runtime.addToCurrentFormEnvironment(BUTTON1_CLICK_EVENT, this.Button1$Click);
    } else {
      this.addToFormEnvironment(BUTTON1_CLICK_EVENT, this.Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the event is registered with the dispatcher straight away; otherwise the pair
      // is queued and registered in $define.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "Click");
    } else {
      this.addToEvents(BUTTON1, CLICK);
    }
    this.Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1, BUTTON2_CLASS_REPL, BUTTON2, button2ReplThunk), consumer);
    } else {
      this.addToComponents(TABLE_ARRANGEMENT1, BUTTON2_CLASS, BUTTON2, button2Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BUTTON2_CLICK_EVENT, this.Button2$Click);
    } else {
      this.addToFormEnvironment(BUTTON2_CLICK_EVENT, this.Button2$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button2", "Click");
    } else {
      this.addToEvents(BUTTON2, CLICK);
    }
    this.Video_Picker1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, VIDEO_PICKER_CLASS_REPL, VIDEO_PICKER1, videoPicker1ReplThunk), consumer);
    } else {
      this.addToComponents(SCREEN2, VIDEO_PICKER_CLASS, VIDEO_PICKER1, videoPicker1Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(VIDEO_PICKER1_AFTER_PICKING, this.Video_Picker1$AfterPicking);
    } else {
      this.addToFormEnvironment(VIDEO_PICKER1_AFTER_PICKING, this.Video_Picker1$AfterPicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Video_Picker1", "AfterPicking");
    } else {
      this.addToEvents(VIDEO_PICKER1, AFTER_PICKING);
    }
    this.Video_Player1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, VIDEO_PLAYER_CLASS_REPL, VIDEO_PLAYER1, videoPlayer1ReplThunk), consumer);
    } else {
      this.addToComponents(SCREEN2, VIDEO_PLAYER_CLASS, VIDEO_PLAYER1, videoPlayer1Thunk);
    }
    this.Camcorder1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The camcorder has no property thunk, so Boolean.FALSE is passed and the property loop in
      // $define skips it.
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, CAMCORDER_CLASS_REPL, CAMCORDER1, Boolean.FALSE), consumer);
    } else {
      this.addToComponents(SCREEN2, CAMCORDER_CLASS, CAMCORDER1, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(CAMCORDER1_AFTER_RECORDING_EVENT, this.Camcorder1$AfterRecording);
    } else {
      this.addToFormEnvironment(CAMCORDER1_AFTER_RECORDING_EVENT, this.Camcorder1$AfterRecording);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Camcorder1", "AfterRecording");
    } else {
      this.addToEvents(CAMCORDER1, AFTER_RECORDING);
    }
    // Called only after every declaration has either run or been queued.
    runtime.initRuntime();
  }

  /**
   * Applies the screen-level properties in the same order as the REPL branch of run and returns
   * the result of the last set, the Title.
   */
  static Object formProperties() {
    runtime.setAndCoerceProperty$Ex(SCREEN2, ABOUT_SCREEN, "This app is created by a 12-year old boy named A.Sample Student.", TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN2, APP_ID, "YOUR_APP_ID", TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN2, APP_NAME, "Lambo_MultiMedia_Player", TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN2, BACKGROUND_IMAGE, "Lambo_Multi-Media_Player.jpg", TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN2, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, NUMBER);
    runtime.setAndCoerceProperty$Ex(SCREEN2, RECEIVE_SHARED_TEXT, "none", TEXT);
    return runtime.setAndCoerceProperty$Ex(SCREEN2, TITLE, "Lambo MultiMedia Player", TEXT);
  }

  /**
   * Sets Columns to 4 and Rows to 1, which gives the grid that Button1 (column 1) and Button2
   * (column 2) sit in, both in row 0.
   */
  static Object tableArrangementReplProperties() {
    runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, COLUMNS, FOUR, NUMBER);
    runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, WIDTH, MINUS_TWO, NUMBER);
    return runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, ROWS, ONE, NUMBER);
  }

  static Object tableArrangementProperties() {
    runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, COLUMNS, FOUR, NUMBER);
    runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, WIDTH, MINUS_TWO, NUMBER);
    return runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, ROWS, ONE, NUMBER);
  }

  /**
   * Button1 sits at column 1, row 0 of the table and is labelled "Take Video". The last set's
   * result becomes the thunk's value.
   */
  static Object button1ReplProperties() {
    runtime.setAndCoerceProperty$Ex(BUTTON1, BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON1, COLUMN, ONE, NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON1, FONT_BOLD, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(BUTTON1, FONT_SIZE, SEVENTEEN, NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON1, ROW, ZERO, NUMBER);
    return runtime.setAndCoerceProperty$Ex(BUTTON1, TEXT_PROPERTY, "Take Video", TEXT);
  }

  static Object button1Properties() {
    runtime.setAndCoerceProperty$Ex(BUTTON1, BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON1, COLUMN, ONE, NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON1, FONT_BOLD, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(BUTTON1, FONT_SIZE, SEVENTEEN, NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON1, ROW, ZERO, NUMBER);
    return runtime.setAndCoerceProperty$Ex(BUTTON1, TEXT_PROPERTY, "Take Video", TEXT);
  }

  /**
   * Sets the current form before the call so that component lookups resolve against this screen,
   * then calls RecordVideo with no arguments.
   */
  public Object Button1$Click() {
    runtime.setThisForm();
    return runtime.callComponentMethod(CAMCORDER1, RECORD_VIDEO, LList.Empty, LList.Empty);
  }

  /**
   * Same layout as Button1 but in column 2, labelled "Browse Video".
   */
  static Object button2ReplProperties() {
    runtime.setAndCoerceProperty$Ex(BUTTON2, BACKGROUND_COLOR, BUTTON2_COLOR, NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON2, COLUMN, TWO, NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON2, FONT_BOLD, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(BUTTON2, FONT_SIZE, SEVENTEEN, NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON2, ROW, ZERO, NUMBER);
    return runtime.setAndCoerceProperty$Ex(BUTTON2, TEXT_PROPERTY, "Browse Video", TEXT);
  }

  static Object button2Properties() {
    runtime.setAndCoerceProperty$Ex(BUTTON2, BACKGROUND_COLOR, BUTTON2_COLOR, NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON2, COLUMN, TWO, NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON2, FONT_BOLD, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(BUTTON2, FONT_SIZE, SEVENTEEN, NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON2, ROW, ZERO, NUMBER);
    return runtime.setAndCoerceProperty$Ex(BUTTON2, TEXT_PROPERTY, "Browse Video", TEXT);
  }

  /**
   * Opens the hidden video picker with no arguments; its AfterPicking event delivers the
   * selection.
   */
  public Object Button2$Click() {
    runtime.setThisForm();
    return runtime.callComponentMethod(VIDEO_PICKER1, OPEN, LList.Empty, LList.Empty);
  }

  /**
   * The picker is kept invisible, so the user reaches it only through Button2.
   */
  static Object videoPicker1ReplProperties() {
    runtime.setAndCoerceProperty$Ex(VIDEO_PICKER1, TEXT_PROPERTY, "Text for Video_Picker1", TEXT);
    return runtime.setAndCoerceProperty$Ex(VIDEO_PICKER1, VISIBLE, Boolean.FALSE, BOOLEAN);
  }

  static Object videoPicker1Properties() {
    runtime.setAndCoerceProperty$Ex(VIDEO_PICKER1, TEXT_PROPERTY, "Text for Video_Picker1", TEXT);
    return runtime.setAndCoerceProperty$Ex(VIDEO_PICKER1, VISIBLE, Boolean.FALSE, BOOLEAN);
  }

  /**
   * Receives the picker's selection as its one argument, puts it into the form's data
   * representation and coerces it to text as the player's Source.
   */
  public Object Video_Picker1$AfterPicking(Object object) {
    Object v = runtime.sanitizeComponentData(object);
    runtime.setThisForm();
    Object source = v;
    // A Package value marks an unbound variable
    if (v instanceof Package) {
      source = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(SELECTION), " is not bound in the current context"}), "Unbound Variable");
    }
    // Returns the result of the property set, which becomes the handler's value through
    // Scheme.apply in dispatchEvent.
    return runtime.setAndCoerceProperty$Ex(VIDEO_PLAYER1, SOURCE, source, TEXT);
  }

  /**
   * Height and Width of the player are both set to MINUS_TWO, the same value the table uses for
   * its Width.
   */
  static Object videoPlayer1ReplProperties() {
    runtime.setAndCoerceProperty$Ex(VIDEO_PLAYER1, HEIGHT, MINUS_TWO, NUMBER);
    return runtime.setAndCoerceProperty$Ex(VIDEO_PLAYER1, WIDTH, MINUS_TWO, NUMBER);
  }

  static Object videoPlayer1Properties() {
    runtime.setAndCoerceProperty$Ex(VIDEO_PLAYER1, HEIGHT, MINUS_TWO, NUMBER);
    return runtime.setAndCoerceProperty$Ex(VIDEO_PLAYER1, WIDTH, MINUS_TWO, NUMBER);
  }

  /**
   * Receives the recorded clip as its one argument and loads it into Video_Player1 the same way
   * the picker handler does, so both paths end in the same Source property.
   */
  public Object Camcorder1$AfterRecording(Object object) {
    Object v = runtime.sanitizeComponentData(object);
    runtime.setThisForm();
    Object source = v;
    // A Package value marks an unbound variable
    if (v instanceof Package) {
      source = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(CLIP), " is not bound in the current context"}), "Unbound Variable");
    }
    return runtime.setAndCoerceProperty$Ex(VIDEO_PLAYER1, SOURCE, source, TEXT);
  }

  /**
   * Supplies the class part of the generic handler symbol; for a Button component the result is
   * "Button".
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object object) {
  }

  /**
   * Overwrites any earlier binding for the same symbol, so registering a name twice keeps the last
   * value. The log message is built before the put.
   */
  public void addToFormEnvironment(Symbol symbol, Object object) {
    this.androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, object}));
    this.form$Mnenvironment.put(symbol, object);
  }

  /**
   * Falls back to the supplied default when the environment is null or the symbol is unbound, so
   * calling it before run has built the environment is tolerated.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object object) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol) ? this.form$Mnenvironment.get(symbol) : object;
  }

  /**
   * Uses Boolean.FALSE as the "not found" marker, which dispatchGenericEvent tests for.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Unlike lookupInFormEnvironment, it does not check the environment for null, so it expects run
   * to have built it.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  /**
   * Like addToFormEnvironment but for the global variable environment; a later binding of the same
   * symbol replaces the earlier one.
   */
  public void addToGlobalVarEnvironment(Symbol symbol, Object object) {
    this.androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, object}));
    this.global$Mnvar$Mnenvironment.put(symbol, object);
  }

  /**
   * O(1) prepend. Duplicate pairs are kept, so the same event may be registered twice.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Stores the arguments as a four-element list in the order that $define picks apart with car,
   * cadr, caddr and cadddr.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Stores a two-element list (var thunk), read back in $define with car and cadr.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends, so the reversal in $define restores the order in which the items were added.
   */
  public void addToFormDoAfterCreation(Object object) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(object, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Converts the value to a string for RetValManager, passing null through unchanged.
   */
  public void sendError(Object object) {
    RetValManager.sendError((object == null ? null : object.toString()));
  }

  /**
   * Gets the message by calling getMessage on the object through Kawa's named-part lookup, then
   * shows a runtime error alert titled with the YailRuntimeError's error type or "Runtime Error"
   * and an "End Application" button. A failure inside is rethrown unchecked.
   */
  public void processException(Object object) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(object, GET_MESSAGE));
      RuntimeErrorAlert.alert(this, (message == null ? null : message.toString()), ((object instanceof YailRuntimeError) ? ((YailRuntimeError)object).getErrorType() : "Runtime Error"), "End Application");
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Returns true only when a bound handler ran without throwing. The name must be bound in the
   * form environment and bound to this very component; otherwise no handler runs.
   */
  @Override
  public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args) {
    // Converts the registered name to a symbol so it can be matched against the environment
    // entries made in run and $define.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (this.isBoundInFormEnvironment(registeredObject)) {
      // The identity check rejects events from a component that no longer matches the one stored
      // under this name; such events return false without unregistering.
      if (this.lookupInFormEnvironment(registeredObject) == component) {
        Object handler = this.lookupHandler(registeredComponentName, eventName);
        try {
          // Turns the argument array into a Scheme list starting at index 0 and applies the
          // handler to it, so a one-argument handler such as AfterPicking gets a one-element list.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        } catch (PermissionException ex) {
          ex.printStackTrace();
          // A PermissionNeeded event raised by the form itself is reported through
          // processException; any other permission failure goes to PermissionDenied with the
          // permission that was needed.
          if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
            this.processException(ex);
          } else {
            this.PermissionDenied(component, eventName, ex.getPermissionNeeded());
          }
          return false;
        } catch (Throwable th) {
          this.androidLogForm(th.getMessage());
          th.printStackTrace();
          this.processException(th);
          return false;
        }
      }
    } else {
      // An unbound name means nothing here can handle the event, so the registration is dropped
      // and later events for this name skip this form.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return false;
  }

  /**
   * Looks up a handler for every component of a given class, named "any$" + class simple name +
   * "$" + event. For a Button's Click that is any$Button$Click. If none is bound, nothing happens.
   */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[]{"any$", getSimpleName(component), "$", eventName}));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // lookupInFormEnvironment returns Boolean.FALSE for unbound names, so this test means that no
    // generic handler is defined.
    if (handler != Boolean.FALSE) {
      try {
        // A generic handler gets the component, then the notAlreadyHandled flag as a Scheme
        // boolean, then the event arguments.
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException e) {
        e.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          this.processException(e);
        } else {
          this.PermissionDenied(component, eventName, e.getPermissionNeeded());
        }
      } catch (Throwable ex2) {
        this.androidLogForm(ex2.getMessage());
        ex2.printStackTrace();
        this.processException(ex2);
      }
    }
  }

  /**
   * Builds the full event name with EventDispatcher.makeFullEventName and looks it up as a symbol.
   * The result is Boolean.FALSE if no handler is bound.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Performs the creation that run queued. Exceptions from run are reported but do not stop
   * creation. A YailRuntimeError during creation is shown through processException, and any other
   * Throwable is rethrown unchecked.
   */
  @Override
  public void $define() {
    try {
      // Makes Scheme the default language before run executes the declarations.
      Language.setDefaults(Scheme.getInstance());
      try {
        this.run();
      } catch (Exception ex) {
        this.androidLogForm(ex.getMessage());
        this.processException(ex);
      }
      // Published only now, after run, which had cleared it.
      Screen2 = this;
      // Binds the form under its own symbol so that components whose container is Screen2 find it
      // in the lookup below.
      this.addToFormEnvironment(SCREEN2, this);
      Object events = this.events$Mnto$Mnregister;
      // Registers every queued event with the dispatcher. A list element that is not a Pair raises
      // WrongType.
      while (events != LList.Empty) {
        Pair pair;
        try {
          pair = (Pair) events;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, events);
        }
        Object eventInfo = pair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
        events = pair.getCdr();
      }
      try {
        // The reversed list is walked three times, for creation, property thunks and
        // initialization, all in declaration order.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // *the-null-value* is queued last but is prepended, so after the reversal below it is
        // bound before any other queued global variable.
        this.addToGlobalVars(NULL_VALUE, nullThunk);
        // Create each component inside its container
        Object remaining = components;
        // Component list after run is (Camcorder1 Video_Player1 Video_Picker1 Button2 Button1
        // Table_Arrangement1). Reversed, Table_Arrangement1 comes first, so it is bound before
        // Button1 and Button2 look it up as their container.
        while (remaining != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair) remaining;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, remaining);
          }
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // If the container has not been bound yet, the lookup yields Boolean.FALSE, and that is
          // what the constructor call below receives.
          Object componentContainer = this.lookupInFormEnvironment(containerSymbol);
          // Constructs the component class named in the list, with the container as its only
          // argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new component in this instance's field of the same name, such as Button1.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          // Binding it by name lets later components use it as their container, and lets
          // dispatchEvent compare event sources against it.
          this.addToFormEnvironment(componentSymbol, componentObject);
          remaining = pair.getCdr();
        }
        // Each thunk is called once and its result bound, in declaration order.
        Object globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        while (globalVars != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair) globalVars;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, globalVars);
          }
          Object varVal = pair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
          globalVars = pair.getCdr();
        }
        // Forcing the queued Promises here applies the form properties after all components exist
        // and before any component property thunk runs.
        Object afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        while (afterCreation != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair) afterCreation;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, afterCreation);
          }
          // Forces the Promise, which runs its thunk once.
          misc.force(pair.getCar());
          afterCreation = pair.getCdr();
        }
        // Run each component's property thunk
        remaining = components;
        // A Boolean.FALSE thunk, as queued for Camcorder1, means there are no properties to set.
        while (remaining != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair) remaining;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, remaining);
          }
          Object componentInfo = pair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
          remaining = pair.getCdr();
        }
        // A third pass calls callInitialize on each component, fetched back from its named field,
        // after every component's properties are set.
        remaining = components;
        while (remaining != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair) remaining;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, remaining);
          }
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          this.callInitialize(SlotGet.field.apply2(this, componentName));
          remaining = pair.getCdr();
        }
        return;
      } catch (YailRuntimeError yailRuntimeError) {
        this.processException(yailRuntimeError);
      }
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Concatenates the names of the given symbols and interns the result; for example, symbols
   * Button1 and Click give the symbol Button1Click. Any element that is not a Symbol raises
   * WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] objectArray) {
    try {
      LList list = LList.Empty;
      Object remaining = LList.makeList(objectArray, 0);
      while (remaining != LList.Empty) {
        Pair pair;
        try {
          pair = (Pair) remaining;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, remaining);
        }
        remaining = pair.getCdr();
        Object car = pair.getCar();
        Symbol symbol;
        try {
          symbol = (Symbol) car;
        } catch (ClassCastException e) {
          throw new WrongType(e, "symbol->string", 1, car);
        }
        // Builds the string list in reverse, and the reverseInPlace below restores the argument
        // order before the strings are appended.
        list = Pair.make(misc.symbol$To$String(symbol), list);
      }
      // Applies string-append to the whole list at once; an empty array gives an empty list.
      Object v = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
      CharSequence charSequence;
      try {
        charSequence = (CharSequence) v;
      } catch (ClassCastException e) {
        throw new WrongType(e, "string->symbol", 1, v);
      }
      return misc.string$To$Symbol(charSequence);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Returns Java null.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Registers the module with Kawa and builds every ModuleMethod, including the static thunks that
   * run needs, so this constructor must run before run is called.
   */
  public Screen2() {
    ModuleInfo.register(this);
    Screen2$frame screen2Frame = new Screen2$frame();
    screen2Frame.$main = this;
    // The last argument packs the argument counts as minimum plus maximum shifted left 12 bits;
    // 4097 = (1 << 12) | 1 means exactly one argument.
    this.get$Mnsimple$Mnname = new ModuleMethod(screen2Frame, 1, get$Mnsimple$Mnname$Ex, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(screen2Frame, 2, android$Mnlog$Mnform$Ex, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(screen2Frame, 3, add$Mnto$Mnform$Mnenvironment$Ex, 8194);
    // 8193 = (2 << 12) | 1 allows one or two arguments, matching the two lookupInFormEnvironment
    // overloads.
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(screen2Frame, 4, lookup$Mnin$Mnform$Mnenvironment$Ex, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(screen2Frame, 6, is$Mnbound$Mnin$Mnform$Mnenvironment$Qu, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(screen2Frame, 7, add$Mnto$Mnglobal$Mnvar$Mnenvironment$Ex, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(screen2Frame, 8, add$Mnto$Mnevents$Ex, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(screen2Frame, 9, add$Mnto$Mncomponents$Ex, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(screen2Frame, 10, add$Mnto$Mnglobal$Mnvars$Ex, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(screen2Frame, 11, add$Mnto$Mnform$Mndo$Mnafter$Mncreation$Ex, 4097);
    this.send$Mnerror = new ModuleMethod(screen2Frame, 12, send$Mnerror$Ex, 4097);
    // 16388 on the dispatch entries below is (4 << 12) | 4, exactly four arguments, matching
    // dispatchEvent and dispatchGenericEvent.
    this.process$Mnexception = new ModuleMethod(screen2Frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(screen2Frame, 14, dispatchEvent$Ex, 16388);
    this.dispatchGenericEvent = new ModuleMethod(screen2Frame, 15, dispatchGenericEvent$Ex, 16388);
    this.lookup$Mnhandler = new ModuleMethod(screen2Frame, 16, lookup$Mnhandler$Ex, 8194);
    // Zero-argument thunk; it is queued as the value source for *the-null-value*.
    nullThunk = new ModuleMethod(screen2Frame, 17, null, 0);
    nullThunk.setProperty("source-location", "/tmp/runtime7627708777712713305.scm:615");
    this.$define = new ModuleMethod(screen2Frame, 18, "$define", 0);
    formPropertiesThunk = new ModuleMethod(screen2Frame, 19, null, 0);
    tableArrangementReplThunk = new ModuleMethod(screen2Frame, 20, null, 0);
    tableArrangementThunk = new ModuleMethod(screen2Frame, 21, null, 0);
    button1ReplThunk = new ModuleMethod(screen2Frame, 22, null, 0);
    button1Thunk = new ModuleMethod(screen2Frame, 23, null, 0);
    // Named with the same symbol it is bound under in the form environment, and takes no
    // arguments.
    this.Button1$Click = new ModuleMethod(screen2Frame, 24, BUTTON1_CLICK_EVENT, 0);
    button2ReplThunk = new ModuleMethod(screen2Frame, 25, null, 0);
    button2Thunk = new ModuleMethod(screen2Frame, 26, null, 0);
    this.Button2$Click = new ModuleMethod(screen2Frame, 27, BUTTON2_CLICK_EVENT, 0);
    videoPicker1ReplThunk = new ModuleMethod(screen2Frame, 28, null, 0);
    videoPicker1Thunk = new ModuleMethod(screen2Frame, 29, null, 0);
    this.Video_Picker1$AfterPicking = new ModuleMethod(screen2Frame, 30, VIDEO_PICKER1_AFTER_PICKING, 4097);
    videoPlayer1ReplThunk = new ModuleMethod(screen2Frame, 31, null, 0);
    videoPlayer1Thunk = new ModuleMethod(screen2Frame, 32, null, 0);
    this.Camcorder1$AfterRecording = new ModuleMethod(screen2Frame, 33, CAMCORDER1_AFTER_RECORDING_EVENT, 4097);
  }

  /**
   * Runnable entry point that runs the declarations with the context's consumer replaced by
   * VoidConsumer. Values that run writes to its consumer in REPL mode are therefore discarded
   * here.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    // The saved consumer is handed to runCleanup below, together with any throwable run raised.
    instance.consumer = VoidConsumer.instance;
    Throwable e = null;
    try {
      this.run(instance);
    } catch (Throwable e1) {
      e = e1;
    }
    // Every Throwable from run is caught first, so the cleanup call runs on both success and
    // failure.
    ModuleBody.runCleanup(instance, e, consumer);
  }

  /**
   * Uses an unchecked generic cast to throw any Throwable without declaring it. The
   * RuntimeException return type lets callers write throw rethrowUnchecked(t), although the method
   * itself never returns.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
    throw (T) t;
  }
}
