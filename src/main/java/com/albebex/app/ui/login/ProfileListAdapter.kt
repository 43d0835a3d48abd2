/*
 * Lists user profiles for login in a RecyclerView, where tapping a row expands it to show a
 * password field and a sign-in button. The adapter keeps one expanded index, pos. Each click
 * stores the clicked position and rebinds every row, so only that row shows as expanded. Rows with
 * userType 11, 12 or 13 and isPasswordAdded equal to 0 open ParentRegistrationActivity instead of
 * expanding. Sign-in copies the row's password into the hosting LoginActivity's own password field
 * and then calls callLoginAPI, so the context passed in must be that activity.
 */
package com.albebex.app.ui.login

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.albebex.app.R
import com.albebex.app.interfaces.RecyclerViewItemClickListener
import com.albebex.app.model.UserType
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.parent.register.ParentRegistrationActivity
import com.albebex.app.utils.Const
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import java.io.Serializable

class ProfileListAdapter( val context : Context, val data : List<UserType> ) : RecyclerView.Adapter<ProfileListAdapter.ViewHolder>() {

    /**
     * Index of the one expanded row. The value -1 means no row is expanded, so every row binds
     * collapsed until the first click.
     */
    private var pos: Int=-1
    private var listener: RecyclerViewItemClickListener? = null;

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Background and password controls are set in both branches because holders are reused.
        // Without this, a recycled holder from the expanded row would keep its gray background and
        // visible fields.
        if (pos == position){
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white_gray));
            holder.relPassword.visibility = View.VISIBLE;
            holder.btnSignIn.visibility = View.VISIBLE;
        }else{

            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            holder.relPassword.visibility = View.GONE;
            holder.btnSignIn.visibility = View.GONE;
        }
        holder.txtRole.text = data[position].name
        // A null or empty lastName leaves a trailing space after firstName, so "Sam" is shown as
        // "Sam ".
        val name = data[position].firstName+" "+(if( TextUtils.isEmpty(data[position].lastName)) "" else data[position].lastName)
        holder.txtName.text=name
        if(TextUtils.isEmpty(data[position].instituteName))
        {
            holder.txtInstituteName.visibility=View.GONE
        }else{
            holder.txtInstituteName.visibility=View.VISIBLE
            holder.txtInstituteName.text=data[position].instituteName
        }
        // Any userType not matched here falls back to the student drawable.
        when(data[position].userType)
        {
            Const.USER_TYPE_STUDENT->{holder.imgRole.setImageResource(R.drawable.role_student)}
            Const.USER_TYPE_TEACHER->{holder.imgRole.setImageResource(R.drawable.role_teacher)}
            11,12,13-> {holder.imgRole.setImageResource(R.drawable.role_parent) }
            else->{holder.imgRole.setImageResource(R.drawable.role_student)}

        }
        // Leaving the field clears what was typed, so a password is not kept in this row once
        // focus moves elsewhere.
        holder.edtPassword.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                (view as EditText).setText("");
            }
        }
        // The lambda captures the bound position. Every row is rebound after a click, so the
        // captured value stays current.
        holder.itemView.setOnClickListener {
            // Types 11-13 without a password go to registration first
            if (data[position].userType==11||
                data[position].userType==12||
                data[position].userType==13){
                if (data[position].isPasswordAdded==0){
                    context.startActivity(Intent(context, ParentRegistrationActivity::class.java).putExtra("userType",data[position] as Serializable))
                    return@setOnClickListener
                }
            }
            // Without a listener the click does nothing, and the row does not expand either.
            if(listener != null) {
                listener!!.onItemClick(position )
                pos=position
                // Rebinding every row collapses the previously expanded row and expands the
                // clicked one.
                notifyDataSetChanged();
            }
        }

        holder.btnSignIn.setOnClickListener {
            if (holder.edtPassword.text.isNotEmpty()){
                // Length must exceed 5. A 6-character password passes, while a 5-character one
                // shows the password_validation toast.
                if (holder.edtPassword.text?.length!! >5){
                    (context as LoginActivity).findViewById<TextInputEditText>(R.id.edt_password).setText(holder.edtPassword.text.toString())
                    this@ProfileListAdapter.context.callLoginAPI("")
                }else (context as BaseActivity<*, *>).showToast(R.string.password_validation)
            }else (context as BaseActivity<*, *>).showToast(R.string.enter_password)

        }

        // Removing the previous watcher first keeps one watcher per holder. Without it, every
        // rebind of a recycled holder would add another watcher.
        holder.passwordWatcher?.let { holder.edtPassword.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val sequence: CharSequence = s.toString()
                var left = 0
                var right = sequence.length - 1
                var leftStop = false
                // Trim characters <= ' ' from both ends
                while (left <= right) {
                    val isBlank = sequence[if (!leftStop) left else right] <= ' '
                    if (!leftStop) {
                        if (!isBlank) {
                            leftStop = true
                        } else {
                            left++
                        }
                    } else {
                        if (!isBlank) {
                            break
                        } else {
                            right--
                        }
                    }
                }
                // For "  ab ", left stops at 2 and right at 3, giving "ab" and showing the icon.
                // For "   ", left runs to 3, past right at 2, so the subsequence is empty and the
                // icon is hidden.
                if (sequence.subSequence(left, right+1).toString().isEmpty()) {
                    holder.imgShowPassword.hide()
                } else {
                    holder.imgShowPassword.show()

                }
            }
        }
        holder.passwordWatcher = watcher
        holder.edtPassword.addTextChangedListener(watcher)

        holder.imgShowPassword.setOnClickListener {
            // Compares against the shared singleton instance, so a masked field switches to plain
            // text and any other method switches back to masked.
            if (holder.edtPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
                holder.imgShowPassword.setImageResource(R.drawable.ic_hide_password)
                holder.edtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }else {
                holder.imgShowPassword.setImageResource(R.drawable.ic_show_password)
                holder.edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Places the cursor after the last character again once the transformation method has
            // changed.
            holder.edtPassword.setSelection(holder.edtPassword.text!!.length)
        }

    }
    override fun getItemCount(): Int {

        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_profile,parent,false))!!
    }
    fun setListener(listener: RecyclerViewItemClickListener?) {
        this.listener = listener
    }

    class ViewHolder( itemView : View) : RecyclerView.ViewHolder(itemView) {
        val txtRole: TextView=itemView.findViewById(R.id.txtRole)
        val txtName: TextView=itemView.findViewById(R.id.txtName)
        val txtInstituteName: TextView=itemView.findViewById(R.id.txtInstituteName)
        val imgRole: ImageView=itemView.findViewById(R.id.imgRole)
        val edtPassword: EditText=itemView.findViewById(R.id.edtPassword)
        val relPassword: RelativeLayout=itemView.findViewById(R.id.relPassword)
        val btnSignIn: Button=itemView.findViewById(R.id.btnSignin)
        val imgShowPassword: ImageView=itemView.findViewById(R.id.imgShowPassword)
        /**
         * The watcher currently attached to edtPassword, kept so the next bind can detach it
         * before adding a new one.
         */
        var passwordWatcher: TextWatcher? = null
    }
}
