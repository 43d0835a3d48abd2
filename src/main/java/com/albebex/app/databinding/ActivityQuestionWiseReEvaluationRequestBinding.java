/*
 * Exposes typed, final references to the views of the question-wise re-evaluation request layout,
 * together with static factories to inflate or bind it. The views include WebViews for a question
 * and four options, three spinners, an audio row with a seek bar and progress texts, two image
 * lists, text inputs, and the included appbar's own binding as toolbarLayout. Factories without a
 * component argument use DataBindingUtil's default component and pass
 * R.layout.activity_question_wise_re_evaluation_request to inflateInternal or bind, then cast the
 * result. The protected constructor is where every final field is set, so an implementing subclass
 * must supply all views in the declared order.
 */
package com.albebex.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class ActivityQuestionWiseReEvaluationRequestBinding extends ViewDataBinding {
    /**
     * btnAdd, btnNext and btnPrevious are typed as LinearLayout rather than Button. Only View and
     * LinearLayout methods are available on them without a cast.
     */
    public final android.widget.LinearLayout btnAdd;
    public final androidx.appcompat.widget.AppCompatButton btnEdit;
    public final android.widget.LinearLayout btnNext;
    /**
     * An image view, not a Button, even though its name begins with btn.
     */
    public final androidx.appcompat.widget.AppCompatImageView btnPlay;
    public final android.widget.LinearLayout btnPrevious;
    public final android.widget.EditText edtDescription;
    public final android.widget.EditText edtRemarks;
    public final android.widget.EditText edtStudentRemarks;
    /**
     * A FrameLayout container.
     */
    public final android.widget.FrameLayout errorFl;
    /**
     * One of two RecyclerViews in this layout. The other is uploadedImages, so the two fields must
     * not be confused when attaching adapters.
     */
    public final androidx.recyclerview.widget.RecyclerView imagesList;
    public final android.widget.LinearLayout lnrOption1;
    public final android.widget.LinearLayout lnrOption2;
    public final android.widget.LinearLayout lnrOption3;
    public final android.widget.LinearLayout lnrOption4;
    public final android.widget.RelativeLayout rlAudio;
    public final android.widget.RelativeLayout rlRequest;
    /**
     * A platform SeekBar, alongside txtCurrentProgress and txtFileLength inside the rlAudio row.
     */
    public final android.widget.SeekBar seekbar;
    /**
     * spinnerAnswer, spinnerError and spinnerMarks are AppCompatSpinner instances. Their entries
     * come from whatever adapter the caller sets, not from this class.
     */
    public final androidx.appcompat.widget.AppCompatSpinner spinnerAnswer;
    public final androidx.appcompat.widget.AppCompatSpinner spinnerError;
    public final androidx.appcompat.widget.AppCompatSpinner spinnerMarks;
    /**
     * The appbar include's binding object, not a View. Views inside the appbar are reached through
     * this binding's own fields.
     */
    public final com.albebex.app.databinding.AppbarBinding toolbarLayout;
    public final android.widget.TextView txtCount;
    public final android.widget.TextView txtCurrentProgress;
    public final android.widget.TextView txtFileLength;
    public final android.widget.TextView txtHeader;
    public final android.widget.TextView txtOptionA;
    public final android.widget.TextView txtOptionB;
    public final android.widget.TextView txtOptionC;
    public final android.widget.TextView txtOptionD;
    public final android.widget.TextView txtQuestion;
    public final androidx.recyclerview.widget.RecyclerView uploadedImages;
    /**
     * There are exactly four option WebViews plus webQuestion. A fifth option would need a new
     * field and constructor parameter.
     */
    public final android.webkit.WebView webOption1;
    public final android.webkit.WebView webOption2;
    public final android.webkit.WebView webOption3;
    public final android.webkit.WebView webOption4;
    public final android.webkit.WebView webQuestion;
    /**
     * Thirty-six view or child-binding parameters follow _localFieldCount in the field list's
     * order. Several share a type, such as six LinearLayouts and nine TextViews, so a misordered
     * argument compiles but wires the wrong view.
     */
    protected ActivityQuestionWiseReEvaluationRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.LinearLayout btnAdd
        ,androidx.appcompat.widget.AppCompatButton btnEdit
        ,android.widget.LinearLayout btnNext
        ,androidx.appcompat.widget.AppCompatImageView btnPlay
        ,android.widget.LinearLayout btnPrevious
        ,android.widget.EditText edtDescription
        ,android.widget.EditText edtRemarks
        ,android.widget.EditText edtStudentRemarks
        ,android.widget.FrameLayout errorFl
        ,androidx.recyclerview.widget.RecyclerView imagesList
        ,android.widget.LinearLayout lnrOption1
        ,android.widget.LinearLayout lnrOption2
        ,android.widget.LinearLayout lnrOption3
        ,android.widget.LinearLayout lnrOption4
        ,android.widget.RelativeLayout rlAudio
        ,android.widget.RelativeLayout rlRequest
        ,android.widget.SeekBar seekbar
        ,androidx.appcompat.widget.AppCompatSpinner spinnerAnswer
        ,androidx.appcompat.widget.AppCompatSpinner spinnerError
        ,androidx.appcompat.widget.AppCompatSpinner spinnerMarks
        ,com.albebex.app.databinding.AppbarBinding toolbarLayout
        ,android.widget.TextView txtCount
        ,android.widget.TextView txtCurrentProgress
        ,android.widget.TextView txtFileLength
        ,android.widget.TextView txtHeader
        ,android.widget.TextView txtOptionA
        ,android.widget.TextView txtOptionB
        ,android.widget.TextView txtOptionC
        ,android.widget.TextView txtOptionD
        ,android.widget.TextView txtQuestion
        ,androidx.recyclerview.widget.RecyclerView uploadedImages
        ,android.webkit.WebView webOption1
        ,android.webkit.WebView webOption2
        ,android.webkit.WebView webOption3
        ,android.webkit.WebView webOption4
        ,android.webkit.WebView webQuestion
    ) {
        // Initialises the base binding with the component, the root view and the number of
        // observable fields to track, before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnEdit = btnEdit;
        this.btnNext = btnNext;
        this.btnPlay = btnPlay;
        this.btnPrevious = btnPrevious;
        this.edtDescription = edtDescription;
        this.edtRemarks = edtRemarks;
        this.edtStudentRemarks = edtStudentRemarks;
        this.errorFl = errorFl;
        this.imagesList = imagesList;
        this.lnrOption1 = lnrOption1;
        this.lnrOption2 = lnrOption2;
        this.lnrOption3 = lnrOption3;
        this.lnrOption4 = lnrOption4;
        this.rlAudio = rlAudio;
        this.rlRequest = rlRequest;
        this.seekbar = seekbar;
        this.spinnerAnswer = spinnerAnswer;
        this.spinnerError = spinnerError;
        this.spinnerMarks = spinnerMarks;
        // Only keeps the reference. Registering it as a contained binding is not done in this
        // class.
        this.toolbarLayout = toolbarLayout;
        this.txtCount = txtCount;
        this.txtCurrentProgress = txtCurrentProgress;
        this.txtFileLength = txtFileLength;
        this.txtHeader = txtHeader;
        this.txtOptionA = txtOptionA;
        this.txtOptionB = txtOptionB;
        this.txtOptionC = txtOptionC;
        this.txtOptionD = txtOptionD;
        this.txtQuestion = txtQuestion;
        this.uploadedImages = uploadedImages;
        this.webOption1 = webOption1;
        this.webOption2 = webOption2;
        this.webOption3 = webOption3;
        this.webOption4 = webOption4;
        this.webQuestion = webQuestion;
    }

    /**
     * Inflates detached, with no parent and no parent layout params applied to the root.
     */
    public static ActivityQuestionWiseReEvaluationRequestBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component parameter is typed Object. The result of inflateInternal is cast to this class
     * and would throw if another binding type were registered for the layout.
     */
    @Deprecated
    public static ActivityQuestionWiseReEvaluationRequestBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityQuestionWiseReEvaluationRequestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_question_wise_re_evaluation_request, null, false, bindingComponent);
    }
    /**
     * With attachToRoot true, the inflated root is added to root. Otherwise root only supplies
     * layout params.
     */
    public static ActivityQuestionWiseReEvaluationRequestBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Forwards root and attachToRoot unchanged to inflateInternal, then casts the result.
     */
    @Deprecated
    public static ActivityQuestionWiseReEvaluationRequestBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityQuestionWiseReEvaluationRequestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_question_wise_re_evaluation_request, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps an already-inflated view, which must be the root of this layout.
     */
    public static ActivityQuestionWiseReEvaluationRequestBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id lets ViewDataBinding's protected bind helper pick this layout's implementation
     * class before the cast.
     */
    @Deprecated
    public static ActivityQuestionWiseReEvaluationRequestBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityQuestionWiseReEvaluationRequestBinding)bind(bindingComponent, view, R.layout.activity_question_wise_re_evaluation_request);
    }
}
