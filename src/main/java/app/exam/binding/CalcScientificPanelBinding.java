/*
 * Wraps an already built scientific-calculator panel so callers reach its forty-one child views
 * through typed final fields instead of repeated id lookups. inflate adds the panel layout into a
 * caller-supplied parent and then hands that parent to bind. bind can also be called directly on
 * any view that already contains the panel. bind fetches every child by id in a fixed order and
 * calls the constructor only when all of them are present, and the constructor just stores the
 * references. getRoot returns the same view bind received, so for an inflated panel it is the
 * parent, not a fresh child.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot; all fields are
 * final and set once in the constructor, so a binding never changes which views it points at.
 */
public final class CalcScientificPanelBinding implements ViewBinding {
    /**
     * The view bind was given; when the binding is built through inflate this is the caller's
     * parent, which may also hold views unrelated to the panel.
     */
    @NonNull
    public final View rootView;

    /**
     * Each key field holds the descendant whose id is the snake_case form of its name, for example
     * calcKeyDegOrRad comes from R.id.calc_key_deg_or_rad; the digit keys calcKey0 to calcKey9 are
     * ten separate fields rather than an array, so code that handles all digits must list them
     * itself.
     */
    @NonNull
    public final JBUIRoundTextView calcKey0;

    @NonNull
    public final JBUIRoundTextView calcKey1;

    @NonNull
    public final JBUIRoundTextView calcKey2;

    @NonNull
    public final JBUIRoundTextView calcKey3;

    @NonNull
    public final JBUIRoundTextView calcKey4;

    @NonNull
    public final JBUIRoundTextView calcKey5;

    @NonNull
    public final JBUIRoundTextView calcKey6;

    @NonNull
    public final JBUIRoundTextView calcKey7;

    @NonNull
    public final JBUIRoundTextView calcKey8;

    @NonNull
    public final JBUIRoundTextView calcKey9;

    @NonNull
    public final JBUIRoundTextView calcKeyAc;

    /**
     * Some keys are JBUIRoundFrameLayout rather than JBUIRoundTextView, and the declared type must
     * match the layout's element: bind assigns each lookup straight to a variable of this type, so
     * a mismatch fails with a ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final JBUIRoundFrameLayout calcKeyAcos;

    @NonNull
    public final JBUIRoundFrameLayout calcKeyAsin;

    @NonNull
    public final JBUIRoundFrameLayout calcKeyAtan;

    @NonNull
    public final JBUIRoundTextView calcKeyCalculate;

    @NonNull
    public final JBUIRoundFrameLayout calcKeyCbrt;

    @NonNull
    public final JBUIRoundTextView calcKeyCloseBracket;

    @NonNull
    public final JBUIRoundTextView calcKeyCos;

    @NonNull
    public final JBUIRoundFrameLayout calcKeyDaoshu;

    @NonNull
    public final JBUIRoundTextView calcKeyDegOrRad;

    @NonNull
    public final JBUIRoundFrameLayout calcKeyDelete;

    @NonNull
    public final JBUIRoundTextView calcKeyDiv;

    @NonNull
    public final JBUIRoundTextView calcKeyDot;

    @NonNull
    public final JBUIRoundTextView calcKeyE;

    @NonNull
    public final JBUIRoundFrameLayout calcKeyEpowerx;

    @NonNull
    public final JBUIRoundFrameLayout calcKeyFactorial;

    @NonNull
    public final JBUIRoundTextView calcKeyLg;

    @NonNull
    public final JBUIRoundTextView calcKeyLn;

    @NonNull
    public final JBUIRoundTextView calcKeyMinus;

    @NonNull
    public final JBUIRoundTextView calcKeyMod;

    @NonNull
    public final JBUIRoundTextView calcKeyMul;

    @NonNull
    public final JBUIRoundTextView calcKeyOpenBracket;

    @NonNull
    public final JBUIRoundTextView calcKeyPi;

    @NonNull
    public final JBUIRoundTextView calcKeyPlus;

    @NonNull
    public final JBUIRoundFrameLayout calcKeyPower2;

    @NonNull
    public final JBUIRoundFrameLayout calcKeyPower3;

    @NonNull
    public final JBUIRoundFrameLayout calcKeyPowery;

    @NonNull
    public final JBUIRoundTextView calcKeySin;

    @NonNull
    public final JBUIRoundFrameLayout calcKeySqrt;

    @NonNull
    public final JBUIRoundTextView calcKeyTan;

    @NonNull
    public final JBUIRoundFrameLayout calcKeyTenpowerx;

    public CalcScientificPanelBinding(@NonNull View rootView, @NonNull JBUIRoundTextView calcKey0,
            @NonNull JBUIRoundTextView calcKey1, @NonNull JBUIRoundTextView calcKey2,
            @NonNull JBUIRoundTextView calcKey3, @NonNull JBUIRoundTextView calcKey4,
            @NonNull JBUIRoundTextView calcKey5, @NonNull JBUIRoundTextView calcKey6,
            @NonNull JBUIRoundTextView calcKey7, @NonNull JBUIRoundTextView calcKey8,
            @NonNull JBUIRoundTextView calcKey9, @NonNull JBUIRoundTextView calcKeyAc,
            @NonNull JBUIRoundFrameLayout calcKeyAcos, @NonNull JBUIRoundFrameLayout calcKeyAsin,
            @NonNull JBUIRoundFrameLayout calcKeyAtan,
            @NonNull JBUIRoundTextView calcKeyCalculate,
            @NonNull JBUIRoundFrameLayout calcKeyCbrt,
            @NonNull JBUIRoundTextView calcKeyCloseBracket, @NonNull JBUIRoundTextView calcKeyCos,
            @NonNull JBUIRoundFrameLayout calcKeyDaoshu,
            @NonNull JBUIRoundTextView calcKeyDegOrRad, @NonNull JBUIRoundFrameLayout calcKeyDelete,
            @NonNull JBUIRoundTextView calcKeyDiv, @NonNull JBUIRoundTextView calcKeyDot,
            @NonNull JBUIRoundTextView calcKeyE,
            @NonNull JBUIRoundFrameLayout calcKeyEpowerx,
            @NonNull JBUIRoundFrameLayout calcKeyFactorial, @NonNull JBUIRoundTextView calcKeyLg,
            @NonNull JBUIRoundTextView calcKeyLn, @NonNull JBUIRoundTextView calcKeyMinus,
            @NonNull JBUIRoundTextView calcKeyMod, @NonNull JBUIRoundTextView calcKeyMul,
            @NonNull JBUIRoundTextView calcKeyOpenBracket, @NonNull JBUIRoundTextView calcKeyPi,
            @NonNull JBUIRoundTextView calcKeyPlus,
            @NonNull JBUIRoundFrameLayout calcKeyPower2,
            @NonNull JBUIRoundFrameLayout calcKeyPower3,
            @NonNull JBUIRoundFrameLayout calcKeyPowery, @NonNull JBUIRoundTextView calcKeySin,
            @NonNull JBUIRoundFrameLayout calcKeySqrt, @NonNull JBUIRoundTextView calcKeyTan,
            @NonNull JBUIRoundFrameLayout calcKeyTenpowerx) {
        this.rootView = rootView;
        this.calcKey0 = calcKey0;
        this.calcKey1 = calcKey1;
        this.calcKey2 = calcKey2;
        this.calcKey3 = calcKey3;
        this.calcKey4 = calcKey4;
        this.calcKey5 = calcKey5;
        this.calcKey6 = calcKey6;
        this.calcKey7 = calcKey7;
        this.calcKey8 = calcKey8;
        this.calcKey9 = calcKey9;
        this.calcKeyAc = calcKeyAc;
        this.calcKeyAcos = calcKeyAcos;
        this.calcKeyAsin = calcKeyAsin;
        this.calcKeyAtan = calcKeyAtan;
        this.calcKeyCalculate = calcKeyCalculate;
        this.calcKeyCbrt = calcKeyCbrt;
        this.calcKeyCloseBracket = calcKeyCloseBracket;
        this.calcKeyCos = calcKeyCos;
        this.calcKeyDaoshu = calcKeyDaoshu;
        this.calcKeyDegOrRad = calcKeyDegOrRad;
        this.calcKeyDelete = calcKeyDelete;
        this.calcKeyDiv = calcKeyDiv;
        this.calcKeyDot = calcKeyDot;
        this.calcKeyE = calcKeyE;
        this.calcKeyEpowerx = calcKeyEpowerx;
        this.calcKeyFactorial = calcKeyFactorial;
        this.calcKeyLg = calcKeyLg;
        this.calcKeyLn = calcKeyLn;
        this.calcKeyMinus = calcKeyMinus;
        this.calcKeyMod = calcKeyMod;
        this.calcKeyMul = calcKeyMul;
        this.calcKeyOpenBracket = calcKeyOpenBracket;
        this.calcKeyPi = calcKeyPi;
        this.calcKeyPlus = calcKeyPlus;
        this.calcKeyPower2 = calcKeyPower2;
        this.calcKeyPower3 = calcKeyPower3;
        this.calcKeyPowery = calcKeyPowery;
        this.calcKeySin = calcKeySin;
        this.calcKeySqrt = calcKeySqrt;
        this.calcKeyTan = calcKeyTan;
        this.calcKeyTenpowerx = calcKeyTenpowerx;
    }

    /**
     * Returns the stored root unchanged; it is typed View because bind accepts any view as the
     * panel's container.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The parent must not be null: the layout is inflated straight into it, and the binding is
     * built from the parent itself rather than from a new root view.
     */
    @NonNull
    public static CalcScientificPanelBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation does not stop a null at run time, so this explicit check fails
        // fast with the parameter name before inflation touches the parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the inflated views to parent, so
        // after this call the panel's views are already part of parent's hierarchy.
        inflater.inflate(R.layout.exam_view_calc_scientific_panel, parent);
        // The view returned by the inflate call above is not used; bind searches beneath parent,
        // so if parent already holds a view with one of the panel's ids, that earlier view may be
        // found instead of the one just inflated.
        return CalcScientificPanelBinding.bind(parent);
    }

    /**
     * Looks up every required key beneath rootView and returns a binding only when all forty-one
     * are found; otherwise it throws, so no partly filled binding is ever returned.
     */
    @NonNull
    public static CalcScientificPanelBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // The labeled block acts as an early exit: each failed lookup breaks out with id still
        // holding the id that was not found, and only the final return leaves the block on
        // success.
        missingId: {
            // id is reassigned before every lookup so that after a break it names the failing
            // view; if calc_key_0 and calc_key_5 were both absent, only calc_key_0 would be
            // reported because the search stops at the first gap.
            id = R.id.calc_key_0;
            // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
            // itself, and returns null when rootView is not a ViewGroup, so passing a plain view
            // makes this first lookup fail.
            JBUIRoundTextView calcKey0 = ViewBindings.findChildViewById(rootView, id);
            if (calcKey0 == null) {
                break missingId;
            }

            id = R.id.calc_key_1;
            JBUIRoundTextView calcKey1 = ViewBindings.findChildViewById(rootView, id);
            if (calcKey1 == null) {
                break missingId;
            }

            id = R.id.calc_key_2;
            JBUIRoundTextView calcKey2 = ViewBindings.findChildViewById(rootView, id);
            if (calcKey2 == null) {
                break missingId;
            }

            id = R.id.calc_key_3;
            JBUIRoundTextView calcKey3 = ViewBindings.findChildViewById(rootView, id);
            if (calcKey3 == null) {
                break missingId;
            }

            id = R.id.calc_key_4;
            JBUIRoundTextView calcKey4 = ViewBindings.findChildViewById(rootView, id);
            if (calcKey4 == null) {
                break missingId;
            }

            id = R.id.calc_key_5;
            JBUIRoundTextView calcKey5 = ViewBindings.findChildViewById(rootView, id);
            if (calcKey5 == null) {
                break missingId;
            }

            id = R.id.calc_key_6;
            JBUIRoundTextView calcKey6 = ViewBindings.findChildViewById(rootView, id);
            if (calcKey6 == null) {
                break missingId;
            }

            id = R.id.calc_key_7;
            JBUIRoundTextView calcKey7 = ViewBindings.findChildViewById(rootView, id);
            if (calcKey7 == null) {
                break missingId;
            }

            id = R.id.calc_key_8;
            JBUIRoundTextView calcKey8 = ViewBindings.findChildViewById(rootView, id);
            if (calcKey8 == null) {
                break missingId;
            }

            id = R.id.calc_key_9;
            JBUIRoundTextView calcKey9 = ViewBindings.findChildViewById(rootView, id);
            if (calcKey9 == null) {
                break missingId;
            }

            id = R.id.calc_key_ac;
            JBUIRoundTextView calcKeyAc = ViewBindings.findChildViewById(rootView, id);
            if (calcKeyAc == null) {
                break missingId;
            }

            id = R.id.calc_key_acos;
            JBUIRoundFrameLayout calcKeyAcos = ViewBindings.findChildViewById(rootView, id);
            if (calcKeyAcos == null) {
                break missingId;
            }

            id = R.id.calc_key_asin;
            JBUIRoundFrameLayout calcKeyAsin = ViewBindings.findChildViewById(rootView, id);
            if (calcKeyAsin == null) {
                break missingId;
            }

            id = R.id.calc_key_atan;
            JBUIRoundFrameLayout calcKeyAtan = ViewBindings.findChildViewById(rootView, id);
            if (calcKeyAtan == null) {
                break missingId;
            }

            id = R.id.calc_key_calculate;
            JBUIRoundTextView calcKeyCalculate = ViewBindings.findChildViewById(rootView, id);
            if (calcKeyCalculate == null) {
                break missingId;
            }

            id = R.id.calc_key_cbrt;
            JBUIRoundFrameLayout calcKeyCbrt = ViewBindings.findChildViewById(rootView, id);
            if (calcKeyCbrt == null) {
                break missingId;
            }

            id = R.id.calc_key_close_bracket;
            JBUIRoundTextView calcKeyCloseBracket = ViewBindings.findChildViewById(rootView, id);
            if (calcKeyCloseBracket == null) {
                break missingId;
            }

            id = R.id.calc_key_cos;
            JBUIRoundTextView calcKeyCos = ViewBindings.findChildViewById(rootView, id);
            if (calcKeyCos == null) {
                break missingId;
            }

            // Lookups follow the alphabetical order of the id names, which also decides which
            // missing id is reported first; a layout lacking both calc_key_cos and calc_key_daoshu
            // reports calc_key_cos.
            id = R.id.calc_key_daoshu;
            JBUIRoundFrameLayout calcKeyDaoshu = ViewBindings.findChildViewById(rootView, id);
            if (calcKeyDaoshu == null) {
                break missingId;
            }

            id = R.id.calc_key_deg_or_rad;
            JBUIRoundTextView calcKeyDegOrRad = ViewBindings.findChildViewById(rootView, id);
            if (calcKeyDegOrRad == null) {
                break missingId;
            }

            id = R.id.calc_key_delete;
            JBUIRoundFrameLayout calcKeyDelete = ViewBindings.findChildViewById(rootView, id);
            if (calcKeyDelete == null) {
                break missingId;
            }

            id = R.id.calc_key_div;
            JBUIRoundTextView calcKeyDiv = ViewBindings.findChildViewById(rootView, id);
            if (calcKeyDiv == null) {
                break missingId;
            }

            id = R.id.calc_key_dot;
            JBUIRoundTextView calcKeyDot = ViewBindings.findChildViewById(rootView, id);
            if (calcKeyDot == null) {
                break missingId;
            }

            id = R.id.calc_key_e;
            JBUIRoundTextView calcKeyE = ViewBindings.findChildViewById(rootView, id);
            if (calcKeyE == null) {
                break missingId;
            }

            id = R.id.calc_key_epowerx;
            JBUIRoundFrameLayout calcKeyEpowerx = ViewBindings.findChildViewById(rootView, id);
            if (calcKeyEpowerx == null) {
                break missingId;
            }

            id = R.id.calc_key_factorial;
            JBUIRoundFrameLayout calcKeyFactorial = ViewBindings.findChildViewById(rootView, id);
            if (calcKeyFactorial == null) {
                break missingId;
            }

            id = R.id.calc_key_lg;
            JBUIRoundTextView calcKeyLg = ViewBindings.findChildViewById(rootView, id);
            if (calcKeyLg == null) {
                break missingId;
            }

            id = R.id.calc_key_ln;
            JBUIRoundTextView calcKeyLn = ViewBindings.findChildViewById(rootView, id);
            if (calcKeyLn == null) {
                break missingId;
            }

            id = R.id.calc_key_minus;
            JBUIRoundTextView calcKeyMinus = ViewBindings.findChildViewById(rootView, id);
            if (calcKeyMinus == null) {
                break missingId;
            }

            id = R.id.calc_key_mod;
            JBUIRoundTextView calcKeyMod = ViewBindings.findChildViewById(rootView, id);
            if (calcKeyMod == null) {
                break missingId;
            }

            id = R.id.calc_key_mul;
            JBUIRoundTextView calcKeyMul = ViewBindings.findChildViewById(rootView, id);
            if (calcKeyMul == null) {
                break missingId;
            }

            id = R.id.calc_key_open_bracket;
            JBUIRoundTextView calcKeyOpenBracket = ViewBindings.findChildViewById(rootView, id);
            if (calcKeyOpenBracket == null) {
                break missingId;
            }

            id = R.id.calc_key_pi;
            JBUIRoundTextView calcKeyPi = ViewBindings.findChildViewById(rootView, id);
            if (calcKeyPi == null) {
                break missingId;
            }

            id = R.id.calc_key_plus;
            JBUIRoundTextView calcKeyPlus = ViewBindings.findChildViewById(rootView, id);
            if (calcKeyPlus == null) {
                break missingId;
            }

            id = R.id.calc_key_power2;
            JBUIRoundFrameLayout calcKeyPower2 = ViewBindings.findChildViewById(rootView, id);
            if (calcKeyPower2 == null) {
                break missingId;
            }

            id = R.id.calc_key_power3;
            JBUIRoundFrameLayout calcKeyPower3 = ViewBindings.findChildViewById(rootView, id);
            if (calcKeyPower3 == null) {
                break missingId;
            }

            id = R.id.calc_key_powery;
            JBUIRoundFrameLayout calcKeyPowery = ViewBindings.findChildViewById(rootView, id);
            if (calcKeyPowery == null) {
                break missingId;
            }

            id = R.id.calc_key_sin;
            JBUIRoundTextView calcKeySin = ViewBindings.findChildViewById(rootView, id);
            if (calcKeySin == null) {
                break missingId;
            }

            id = R.id.calc_key_sqrt;
            JBUIRoundFrameLayout calcKeySqrt = ViewBindings.findChildViewById(rootView, id);
            if (calcKeySqrt == null) {
                break missingId;
            }

            id = R.id.calc_key_tan;
            JBUIRoundTextView calcKeyTan = ViewBindings.findChildViewById(rootView, id);
            if (calcKeyTan == null) {
                break missingId;
            }

            // This is the last lookup; once it succeeds every constructor argument is known to be
            // non-null.
            id = R.id.calc_key_tenpowerx;
            JBUIRoundFrameLayout calcKeyTenpowerx = ViewBindings.findChildViewById(rootView, id);
            if (calcKeyTenpowerx == null) {
                break missingId;
            }

            // Reached only after all forty-one lookups succeed; the arguments must stay in the
            // constructor's parameter order, since many adjacent ones share a type and a swap
            // would not be caught by the compiler.
            return new CalcScientificPanelBinding(rootView, calcKey0, calcKey1, calcKey2, calcKey3,
                    calcKey4, calcKey5, calcKey6, calcKey7, calcKey8, calcKey9, calcKeyAc,
                    calcKeyAcos, calcKeyAsin, calcKeyAtan, calcKeyCalculate, calcKeyCbrt,
                    calcKeyCloseBracket, calcKeyCos, calcKeyDaoshu, calcKeyDegOrRad, calcKeyDelete,
                    calcKeyDiv, calcKeyDot, calcKeyE, calcKeyEpowerx, calcKeyFactorial, calcKeyLg,
                    calcKeyLn, calcKeyMinus, calcKeyMod, calcKeyMul, calcKeyOpenBracket, calcKeyPi,
                    calcKeyPlus, calcKeyPower2, calcKeyPower3, calcKeyPowery, calcKeySin,
                    calcKeySqrt, calcKeyTan, calcKeyTenpowerx);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so a missing
        // calc_key_tan gives a name ending in id/calc_key_tan that is readable in a stack trace.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null means callers never receive a binding with
        // unfilled fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
