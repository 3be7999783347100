package torvonix.layers;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import torvonix.Enemy;

/**
 * One pass of ItemLayer's loop over its enemies. It gives the enemy its dropGem function, number
 * 0 here, whose body, ItemLayer$1ForPart$229$1Local$227.doit$$226, puts a bloodgem tile at the
 * enemy's tile into the layer's items.
 */
@com.sun.javafx.runtime.annotation.Package
final class ForPart$229 extends FXBase implements FXObject {
    private static int FCNT$ = 1;
    final ItemLayer this$0;
    final Enemy val$e;

    public static int FCNT$() {
        return 1;
    }

    @Override
    public Object invoke$(int number$, Object arg1$, Object arg2$, Object[] args$) {
        switch (number$) {
            case 0:
                new ItemLayer$1ForPart$229$1Local$227(this).doit$$226();
                return null;
            default:
                return super.invoke$(number$, arg1$, arg2$, args$);
        }
    }

    public ForPart$229(ItemLayer this$0, Enemy val$e) {
        this(this$0, val$e, false);
        initialize$(false);
    }

    public ForPart$229(ItemLayer this$0, Enemy val$e, boolean dummy) {
        super(dummy);
        this.this$0 = this$0;
        this.val$e = val$e;
    }

    @ScriptPrivate
    public void doit$$228() {
        if (val$e != null) {
            val$e.set$dropGem(new Function0<Void>(this, 0));
        }
    }
}
