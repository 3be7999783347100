/*
 * Keeps a static list of callbacks that take a key code and a pressed flag, and passes each key
 * event to all of them. register adds a callback to the sequence, and button walks the sequence
 * and invokes every non-null entry with the event.
 */
package torvonix;

import com.sun.javafx.functions.Function2;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.input.KeyCode;

@Public public class KeyControl extends FXBase implements FXObject {
    
    /**
     * Starts as an empty sequence, so button does nothing until register has added at least one
     * listener.
     */
    @Static @ScriptPrivate @SourceName("keyListeners") public static  Sequence<? extends Function2<Void,? super KeyCode,? super Boolean>> $keyListeners = ((Sequence)TypeInfo.getTypeInfo().emptySequence);
    
    public static KeyControl$Script $script$torvonix$KeyControl$ = new KeyControl$Script(false);
    static {
        $script$torvonix$KeyControl$.initialize$(false);
        $script$torvonix$KeyControl$.applyDefaults$();
    }
    
    /**
     * Reads the sequence and its size once, then calls each listener in order with the same code
     * and pressed flag.
     */
    @Static @Public public static void button( KeyCode code,  boolean pressed) {
        Sequence<? extends Function2<Void,? super KeyCode,? super Boolean>> listeners = KeyControl.$keyListeners;
        for ( int i = 0, size = Sequences.size(listeners); i < size; i++) {
            Function2<Void,? super KeyCode,? super Boolean> listener = listeners.get(i);
            // Null entries are skipped, so a null passed to register does no harm during dispatch.
            if (listener != null) {
                listener.invoke$( code,  pressed, null);
            }
        }
    }
    /**
     * Replaces the static field with the sequence that Sequences.insert returns; there is no check
     * for duplicates, so registering a listener twice makes it run twice per event.
     */
    @Static @Public public static void register( Function2<Void,? super KeyCode,? super Boolean> kl) {
        KeyControl.$keyListeners = Sequences.insert((Sequence)KeyControl.$keyListeners,  kl);
    }
    
    public static @Static @Public class KeyControl$Script extends FXBase implements FXObject
        {
        public KeyControl$Script (boolean $dummy) {
            super($dummy);
        }
    }
    
    public KeyControl (boolean $dummy) {
        super($dummy);
    }
    /**
     * Runs initialize$(true) after the boolean constructor, which skips that step.
     */
    public KeyControl () {
        this(false);
        initialize$(true);
    }
}
