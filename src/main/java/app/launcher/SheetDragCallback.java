/*
 * Shared ViewDragHelper callback that turns touch drags into sheet movement for either a
 * BottomSheetBehavior or a SideSheetBehavior, picking the branch from kind on every call. A drag
 * starts only when tryCaptureView accepts the sheet view the behavior holds by reference. While it
 * moves, each clamp method keeps it on one axis (vertical for the bottom sheet, horizontal for the
 * side sheet) and onViewPositionChanged reports the new position back to the behavior. On release,
 * onViewReleased uses the position and fling speed to choose a target state and hands the settling
 * to the behavior. The values 3, 4, 5 and 6 match the libraries' STATE_EXPANDED, STATE_COLLAPSED,
 * STATE_HIDDEN and STATE_HALF_EXPANDED numbers.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.math.MathUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

public final class SheetDragCallback extends androidx.customview.widget.ViewDragHelper.Callback {
    // 0 drives a bottom sheet, any other value a side sheet
    public final int kind;
    /**
     * Must be an instance of the sheet class that kind selects, because every branch casts it; a
     * mismatch fails with ClassCastException.
     */
    public final SheetBehavior behavior;

    public SheetDragCallback(SheetBehavior behavior, int kind) {
        this.kind = kind;
        this.behavior = behavior;
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // Only kind 1 gets a horizontal range here; kind 0 and any value other than 0 or 1 fall
        // back to the base callback, which gives 0.
        switch (kind) {
            case 1:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                return sideSheetBehavior.VA0hdcQDGXHVjLzkC9PbsufCZmua + sideSheetBehavior.OFjHYYDJvE8;
            default:
                return super.getViewHorizontalDragRange(child);
        }
    }

    @Override
    public final void onStateChanged(int newState) {
        switch (kind) {
            case 0:
                // A drag state of 1 forwards 1 to the behavior only when its flag is set; other
                // drag states are ignored.
                if (newState == 1) {

                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                    if (bottomSheetBehavior.j2VtIoTaNFCQqRaM3Me9hc6h7k) {
                        bottomSheetBehavior.milB2rMCf2PMcCELOdRVW8HilX(1);
                    }
                }
                break;
            default:
                if (newState == 1) {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                    if (sideSheetBehavior.Tn8jRpFUJq) {
                        sideSheetBehavior.tahRqs4TAGHtCQF8O4CNLqW(1);
                    }
                }
        }
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        switch (kind) {
            case 0:
                // Returning the current left keeps a bottom sheet from moving sideways at all.
                return child.getLeft();
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                // Keeps the side sheet between the two limits its helper object reports; with
                // limits 100 and 400, a requested left of 450 becomes 400 and 50 becomes 100.
                return MathUtils.clamp(left, sideSheetBehavior.csgNkkcoq2KIj2GPIBsByW.mqmdhIMd5V(),
                        sideSheetBehavior.csgNkkcoq2KIj2GPIBsByW.dMRgjxduogLiWxLyDdkp());
        }
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top) {
        switch (kind) {
            case 0:
                ((BottomSheetBehavior) behavior).ADfG3YzqK9h07(top);
                break;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                Reference reference = sideSheetBehavior.mqmdhIMd5V;
                View view = null;
                if (reference != null) {
                    view = (View) reference.get();
                }
                if (view != null) {
                    // The margins are changed in place, and setLayoutParams is what makes the view
                    // apply them and lay out again.
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    if (marginLayoutParams != null) {
                        sideSheetBehavior.csgNkkcoq2KIj2GPIBsByW.VQjBYObFoB4VwkpplTs0RgvK(
                                marginLayoutParams, changedView.getLeft(), changedView.getRight()
                        );
                        view.setLayoutParams(marginLayoutParams);
                    }
                }
                Set set = sideSheetBehavior.ADfG3YzqK9h07;
                if (!set.isEmpty()) {
                    // The helper gets the new left edge only when at least one listener is
                    // registered.
                    sideSheetBehavior.csgNkkcoq2KIj2GPIBsByW.D87hdkFI8f(left);
                    Iterator it = set.iterator();
                    // any registered listener ends in a null throw
                    if (it.hasNext()) {
                        ProtoUtil.inspect(it.next());
                        throw null;
                    }
                }
        }
    }

    @Override
    public final void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
        switch (kind) {
            case 0:
                int targetState;
                // A negative yVelocity is an upward fling: it expands (3) when
                // nDq3Pr1eJJsqJDzfozOXuM is set; otherwise it expands only if the top has reached
                // CkTJ5rqqQcvJXv and goes to 6 if not, so with that field at 500, top 400 gives 3
                // and top 600 gives 6.
                if (yVelocity < 0.0F) {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                    if (bottomSheetBehavior.nDq3Pr1eJJsqJDzfozOXuM) {
                        targetState = 3;
                    } else {
                        int top = releasedChild.getTop();
                        System.currentTimeMillis();
                        targetState = top <= bottomSheetBehavior.CkTJ5rqqQcvJXv ? 3 : 6;
                    }
                } else {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                    if (bottomSheetBehavior.VQjBYObFoB4VwkpplTs0RgvK && bottomSheetBehavior.MA1ab3DFj4wI4pS(releasedChild, yVelocity)) {
                        // Hiding (5) needs either a mainly vertical fling faster than D87hdkFI8f
                        // or a top past the midpoint of the two positions; with
                        // NhhhAF181zCBc7kFjDus() at 0 and SuT9SxvcuMHadLFAkfjoOMNa at 1000, a top
                        // of 600 is past 500 and hides.
                        if ((Math.abs(xVelocity) < Math.abs(yVelocity) && yVelocity > bottomSheetBehavior.D87hdkFI8f)
                                || releasedChild.getTop() > (bottomSheetBehavior.NhhhAF181zCBc7kFjDus() + bottomSheetBehavior.SuT9SxvcuMHadLFAkfjoOMNa) / 2) {
                            targetState = 5;
                        } else {
                            targetState = bottomSheetBehavior.nDq3Pr1eJJsqJDzfozOXuM ||
                                    Math.abs(releasedChild.getTop() - bottomSheetBehavior.NhhhAF181zCBc7kFjDus()) < Math.abs(releasedChild.getTop() - bottomSheetBehavior.CkTJ5rqqQcvJXv) ?
                                    3 : 6;
                        }
                    } else {
                        // With no vertical speed or a mainly sideways fling, the sheet settles on
                        // whichever resting position its top is nearest to.
                        if (yVelocity == 0.0F || Math.abs(xVelocity) > Math.abs(yVelocity)) {
                            int top = releasedChild.getTop();
                            if (bottomSheetBehavior.nDq3Pr1eJJsqJDzfozOXuM) {
                                targetState = Math.abs(top - bottomSheetBehavior.MA1ab3DFj4wI4pS) < Math.abs(top - bottomSheetBehavior.NYuyzvssTpfL0GrwzlAOpXsQfJ) ?
                                        3 : 4;
                            } else {
                                int i = bottomSheetBehavior.CkTJ5rqqQcvJXv;
                                // Example with CkTJ5rqqQcvJXv at 500 and
                                // NYuyzvssTpfL0GrwzlAOpXsQfJ at 900: top 800 is 300 from 500 and
                                // 100 from 900, so it collapses (4); top 600 is nearer 500 and
                                // gives 6.
                                targetState = top < i ? (top < Math.abs(top - bottomSheetBehavior.NYuyzvssTpfL0GrwzlAOpXsQfJ) ? 3 : 6) : (Math.abs(top - i) >= Math.abs(top - bottomSheetBehavior.NYuyzvssTpfL0GrwzlAOpXsQfJ) ? 4 : 6);
                            }
                        } else {
                            // A downward fling that is mainly vertical collapses (4), unless the
                            // top is strictly nearer CkTJ5rqqQcvJXv and nDq3Pr1eJJsqJDzfozOXuM is
                            // clear, which gives 6.
                            targetState = bottomSheetBehavior.nDq3Pr1eJJsqJDzfozOXuM || Math.abs(releasedChild.getTop() - bottomSheetBehavior.CkTJ5rqqQcvJXv) >= Math.abs(releasedChild.getTop() - bottomSheetBehavior.NYuyzvssTpfL0GrwzlAOpXsQfJ) ?
                                    4 : 6;
                        }
                    }
                }
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                bottomSheetBehavior.getClass();
                // Each bottom-sheet branch above assigns targetState, and this call starts the
                // settle toward it.
                bottomSheetBehavior.CkTJ5rqqQcvJXv(releasedChild, targetState, true);
                break;
            default:
                // Starts at expanded (3), so a release that passes the MA1ab3DFj4wI4pS check but
                // neither hide test still expands.
                int targetState_ = 3;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                if (sideSheetBehavior.csgNkkcoq2KIj2GPIBsByW.z3TmscmEfNao52NO15G(xVelocity)) {
                    targetState_ = 3;
                } else {
                    if (sideSheetBehavior.csgNkkcoq2KIj2GPIBsByW.MA1ab3DFj4wI4pS(releasedChild, xVelocity)) {
                        if (sideSheetBehavior.csgNkkcoq2KIj2GPIBsByW.SB5mFGzsySTwfKGIdwpVUWHujV4(xVelocity, yVelocity) || sideSheetBehavior.csgNkkcoq2KIj2GPIBsByW.HBfhz2rK8kK2lLBrBdeem7mMabYQ(releasedChild)) {
                            targetState_ = 5;
                        }
                    } else {
                        // A mainly sideways fling hides (5); otherwise the sheet goes to whichever
                        // edge position is nearer, and a tie also hides.
                        targetState_ = xVelocity == 0.0F || !(Math.abs(xVelocity) > Math.abs(yVelocity)) ? (Math.abs(releasedChild.getLeft() - sideSheetBehavior.csgNkkcoq2KIj2GPIBsByW.u3FPicGYMnqTolFMDb5X0yBf()) >= Math.abs(releasedChild.getLeft() - sideSheetBehavior.csgNkkcoq2KIj2GPIBsByW.OFjHYYDJvE8()) ? 5 : 3) : 5;
                    }
                }
                sideSheetBehavior.RG2lQCZMDlHYChnmGscnyKNW6Zw(releasedChild, targetState_, true);
        }
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        switch (kind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                // The drag range doubles as the largest top allowed, so the sheet moves only
                // between NhhhAF181zCBc7kFjDus() and that value; a top of -20 with a lower limit
                // of 0 becomes 0.
                return MathUtils.clamp(top, bottomSheetBehavior.NhhhAF181zCBc7kFjDus(), getViewVerticalDragRange());
            default:
                // Returning the current top keeps a side sheet from moving vertically.
                return child.getTop();
        }
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        switch (kind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                int i = bottomSheetBehavior.ZaoGzGE3UZvprN5001IXYWBtzRpnZ;
                // A state field of 1 or the lxRY087DpqqGKbRG flag refuses every capture.
                if (i == 1 || bottomSheetBehavior.lxRY087DpqqGKbRG) {
                    return false;
                }
                // When the field is 3 and the touch comes from the recorded pointer, a referenced
                // view that can still scroll up keeps the gesture, so inner content scrolls before
                // the sheet drags.
                if (i == 3 && bottomSheetBehavior.mI1TiwpDCKrnDrbIi == pointerId) {
                    Reference reference = bottomSheetBehavior.H0wC53VAIeQj4MPX3oZI;
                    View referenced = reference == null ? null : (View) reference.get();
                    if (referenced != null && referenced.canScrollVertically(-1)) {
                        return false;
                    }
                }
                System.currentTimeMillis();
                Reference viewRef = bottomSheetBehavior.RtHwyx6tRcfcI9;
                // Capture succeeds only for the exact view the behavior holds, and never once that
                // reference is missing or cleared.
                return viewRef != null && viewRef.get() == child;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                int i_ = sideSheetBehavior.eBpoaLPrOxTWR;
                // A side sheet is captured only when its state field is not 1 and the touched view
                // is the one its reference still holds.
                return (i_ == 1 || sideSheetBehavior.dMRgjxduogLiWxLyDdkp == null) ?
                        false : (
                                (sideSheetBehavior.dMRgjxduogLiWxLyDdkp == null ? null : (View) sideSheetBehavior.dMRgjxduogLiWxLyDdkp.get()) ==
                        child
                );
        }
    }

    @Override
    public int getViewVerticalDragRange() {
        switch (kind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                // The flag picks which stored offset is the lowest reachable top, and
                // clampViewPositionVertical uses that offset as its upper limit.
                return bottomSheetBehavior.VQjBYObFoB4VwkpplTs0RgvK ?
                        bottomSheetBehavior.SuT9SxvcuMHadLFAkfjoOMNa :
                        bottomSheetBehavior.NYuyzvssTpfL0GrwzlAOpXsQfJ;
            default:
                return super.getViewVerticalDragRange();
        }
    }
}
