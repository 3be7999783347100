// Stand-in for the JavaFX 1.x class javafx.stage.Stage, written from the project's calls.
package javafx.stage;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.Entry;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.Util;
import javafx.scene.Scene;
import javafx.scene.input.KeyCode;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Map;

/**
 * A window. Where the launcher runs and a display is present it is a plain AWT window with the
 * title and the scene's size that draws nothing: x and y follow it, and its key, typed character
 * and mouse events reach the scene on the UI thread. Otherwise there is no window.
 */
public class Stage extends FXBase {

    private static int VCNT$;

    static {
        int count = FXBase.VCNT$();
        VOFF$title = count++;
        VOFF$resizable = count++;
        VOFF$scene = count++;
        VOFF$x = count++;
        VOFF$y = count++;
        VCNT$ = count;
    }

    public Stage(boolean dummy) {
        super(dummy);
    }

    public Stage() {
        this(false);
        initialize$(true);
    }

    public static int VCNT$() {
        return VCNT$;
    }

    public static int DCNT$() {
        return FXBase.DCNT$();
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public static int VOFF$title;
    public short VFLG$title = 1;
    public String $title = "";
    public String set$title(String value) {
        if ((VFLG$title & 0x200) != 0) restrictSet$(VFLG$title);
        String old = $title;
        int flags = VFLG$title;
        VFLG$title |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$title, 65);
            $title = value;
            notifyDependents$(VOFF$title, 92);
        }
        return $title;
    }

    public static int VOFF$resizable;
    public short VFLG$resizable = 1;
    public boolean $resizable = true;
    public boolean set$resizable(boolean value) {
        if ((VFLG$resizable & 0x200) != 0) restrictSet$(VFLG$resizable);
        boolean old = $resizable;
        int flags = VFLG$resizable;
        VFLG$resizable |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$resizable, 65);
            $resizable = value;
            notifyDependents$(VOFF$resizable, 92);
        }
        return $resizable;
    }

    public static int VOFF$scene;
    public short VFLG$scene = 1;
    public Scene $scene;
    public Scene get$scene() { return $scene; }
    public Scene set$scene(Scene value) {
        if ((VFLG$scene & 0x200) != 0) restrictSet$(VFLG$scene);
        Scene old = $scene;
        int flags = VFLG$scene;
        VFLG$scene |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$scene, 65);
            $scene = value;
            notifyDependents$(VOFF$scene, 92);
        }
        return $scene;
    }

    public static int VOFF$x;
    public short VFLG$x = 1;
    public float $x;
    public float get$x() { return $x; }
    public float set$x(float value) {
        if ((VFLG$x & 0x200) != 0) restrictSet$(VFLG$x);
        float old = $x;
        int flags = VFLG$x;
        VFLG$x |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$x, 65);
            $x = value;
            notifyDependents$(VOFF$x, 92);
        }
        return $x;
    }

    public static int VOFF$y;
    public short VFLG$y = 1;
    public float $y;
    public float get$y() { return $y; }
    public float set$y(float value) {
        if ((VFLG$y & 0x200) != 0) restrictSet$(VFLG$y);
        float old = $y;
        int flags = VFLG$y;
        VFLG$y |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            notifyDependents$(VOFF$y, 65);
            $y = value;
            notifyDependents$(VOFF$y, 92);
        }
        return $y;
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$title) return VFLG$title = (short) (VFLG$title & ~clearBits | setBits);
        if (varNum == VOFF$resizable) return VFLG$resizable = (short) (VFLG$resizable & ~clearBits | setBits);
        if (varNum == VOFF$scene) return VFLG$scene = (short) (VFLG$scene & ~clearBits | setBits);
        if (varNum == VOFF$x) return VFLG$x = (short) (VFLG$x & ~clearBits | setBits);
        if (varNum == VOFF$y) return VFLG$y = (short) (VFLG$y & ~clearBits | setBits);
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    @Override
    public Object get$(int varNum) {
        if (varNum == VOFF$title) return $title;
        if (varNum == VOFF$resizable) return $resizable;
        if (varNum == VOFF$scene) return get$scene();
        if (varNum == VOFF$x) return get$x();
        if (varNum == VOFF$y) return get$y();
        return super.get$(varNum);
    }

    @Override
    public void set$(int varNum, Object value) {
        if (varNum == VOFF$title) { set$title((String) value); return; }
        if (varNum == VOFF$resizable) { set$resizable(Util.objectToBoolean(value)); return; }
        if (varNum == VOFF$scene) { set$scene((Scene) value); return; }
        if (varNum == VOFF$x) { set$x(Util.objectToFloat(value)); return; }
        if (varNum == VOFF$y) { set$y(Util.objectToFloat(value)); return; }
        super.set$(varNum, value);
    }

    /** AWT key codes of the KeyCode constants, which carry the AWT names. */
    private static final Map<Integer, KeyCode> CODES = new HashMap<>();

    static {
        for (KeyCode code : KeyCode.values()) {
            try {
                CODES.put(java.awt.event.KeyEvent.class.getField(code.name()).getInt(null), code);
            } catch (ReflectiveOperationException e) {
                throw new ExceptionInInitializerError(e);
            }
        }
    }

    @Override
    public void complete$() {
        super.complete$();
        if (Entry.windows && !GraphicsEnvironment.isHeadless()) {
            open();
        }
    }

    /** Shows the window; closing it ends the program. */
    private void open() {
        // Title and resizable are read from the fields only once, when the window opens. Later
        // set$title or set$resizable calls change the fields but not the AWT frame, unlike JavaFX,
        // where the open window follows them.
        Frame frame = new Frame($title);
        frame.setResizable($resizable);
        frame.addNotify();
        Insets insets = frame.getInsets();
        Scene scene = get$scene();
        float[] size = scene == null ? new float[2] : scene.contentSize$();
        frame.setSize((int) Math.ceil(size[0]) + insets.left + insets.right, (int) Math.ceil(size[1]) + insets.top + insets.bottom);
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                frame.dispose();
                System.exit(0);
            }
        });
        frame.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentMoved(ComponentEvent e) {
                int x = frame.getX(), y = frame.getY();
                Entry.post(() -> {
                    set$x(x);
                    set$y(y);
                });
            }
        });
        frame.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent e) {
                key(e, true);
            }

            @Override
            public void keyReleased(java.awt.event.KeyEvent e) {
                key(e, false);
            }

            @Override
            public void keyTyped(java.awt.event.KeyEvent e) {
                char c = e.getKeyChar();
                Entry.post(() -> {
                    if (get$scene() != null) {
                        get$scene().fireTyped(c);
                    }
                });
            }
        });
        MouseAdapter mouse = new MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent e) {
                mouse("pressed", e, frame.getInsets());
            }

            @Override
            public void mouseDragged(java.awt.event.MouseEvent e) {
                mouse("dragged", e, frame.getInsets());
            }

            @Override
            public void mouseReleased(java.awt.event.MouseEvent e) {
                mouse("released", e, frame.getInsets());
            }
        };
        frame.addMouseListener(mouse);
        frame.addMouseMotionListener(mouse);
        frame.setVisible(true);
        insets = frame.getInsets();
        if (scene != null) {
            scene.set$x(insets.left);
            scene.set$y(insets.top);
        }
        // Setting x or y from script only stores the value and never moves the frame, unlike
        // JavaFX, where that moves the window. Here the values flow only from the frame to the
        // fields, here and on each move.
        set$x(frame.getX());
        set$y(frame.getY());
    }

    private void key(java.awt.event.KeyEvent e, boolean pressed) {
        KeyCode code = CODES.get(e.getKeyCode());
        if (code != null) {
            Entry.post(() -> {
                if (get$scene() != null) {
                    get$scene().fireKey(code, pressed);
                }
            });
        }
    }

    private void mouse(String kind, java.awt.event.MouseEvent e, Insets insets) {
        float x = e.getX() - insets.left, y = e.getY() - insets.top;
        Entry.post(() -> {
            if (get$scene() != null) {
                get$scene().fireMouse(kind, x, y);
            }
        });
    }
}
