/*
 * Interface for the xOffset and yOffset integer variables. Each has a getter, setter, invalidation
 * and replace hook, plus raw getMixin$/setMixin$ access and getVOFF$ for its variable number,
 * which Offset's static helpers work through.
 */
package torvonix;

import com.sun.javafx.runtime.FXMixin;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

@Public
public interface Offset$Mixin extends FXObject, FXMixin {

    public int get$xOffset();
    public int set$xOffset(int value);
    public void invalidate$xOffset(final int phaseId$);
    public void onReplace$xOffset(int oldV, int newV);

    public int getMixin$xOffset();
    public int getVOFF$xOffset();
    public int setMixin$xOffset(int value);

    public int get$yOffset();
    public int set$yOffset(int value);
    public void invalidate$yOffset(final int phaseId$);
    public void onReplace$yOffset(int oldV, int newV);

    public int getMixin$yOffset();
    public int getVOFF$yOffset();
    public int setMixin$yOffset(int value);

    int DCNT$torvonix$Offset();
    int FCNT$torvonix$Offset();
}
