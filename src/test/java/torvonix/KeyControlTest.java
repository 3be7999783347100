package torvonix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.javafx.functions.Function2;
import com.sun.javafx.runtime.Entry;
import com.sun.javafx.runtime.FXBase;
import java.util.ArrayList;
import java.util.List;
import javafx.scene.input.KeyCode;
import javafx.stage.Stage;
import org.junit.jupiter.api.Test;

class KeyControlTest {

    /** A key listener that writes down each call as "code pressed". */
    static final class Recorder extends FXBase {
        final List<String> calls = new ArrayList<>();

        Recorder() {
            super(false);
        }

        @Override
        public Object invoke$(int number, Object code, Object pressed, Object[] args) {
            calls.add(code + " " + pressed);
            return null;
        }
    }

    @Test
    void keyHandedToTheFocusedPointerReachesTheRegisteredListener() {
        Stage stage = (Stage) Entry.launch(Torvonix.class);
        Recorder listener = new Recorder();
        KeyControl.register(new Function2<>(listener, 0));

        stage.get$scene().fireKey(KeyCode.VK_LEFT, true);
        stage.get$scene().fireKey(KeyCode.VK_LEFT, false);

        assertEquals(List.of("VK_LEFT true", "VK_LEFT false"), listener.calls);
    }
}
