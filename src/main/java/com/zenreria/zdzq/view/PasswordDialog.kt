/*
 * Built with create, given callbacks, then shown. The callbacks start as no-ops and are read from
 * their fields only when an event fires, so any callback left unset does nothing. show picks the
 * layout from whether key already has a non-empty stored value, wires its buttons, and sets
 * listeners that call onCancel and onDismiss.
 */
package com.zenreria.zdzq.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.zenreria.zdzq.databinding.DialogPasswordBinding
import com.zenreria.zdzq.databinding.DialogSetPasswordBinding
import prefs.PreferencesHelper

/**
 * Guards something with a password stored under key. With no password yet it asks for a new one
 * (dialog_set_password); otherwise it checks the one typed (dialog_password), where the password
 * can also be changed by giving the old one twice. The close button cancels.
 */
class PasswordDialog private constructor(private val context: Context, private val key: String) {
    /**
     * All keys share one preferences file named password, so different keys guard different things
     * side by side.
     */
    private val prefs = PreferencesHelper(context, "password")
    private var onSuccess: () -> Unit = {}
    private var onFailure: () -> Unit = {}
    private var onCancel: () -> Unit = {}
    private var onDismiss: () -> Unit = {}

    fun setSuccessCallback(callback: () -> Unit) {
        onSuccess = callback
    }

    fun setFailureCallback(callback: () -> Unit) {
        onFailure = callback
    }

    fun setCancelCallback(callback: () -> Unit) {
        onCancel = callback
    }

    fun setDismissCallback(callback: () -> Unit) {
        onDismiss = callback
    }

    /**
     * cancelable: the back key cancels; canceledOnTouchOutside: a touch outside cancels;
     * changePassword: open with the change-password part shown.
     */
    fun show(cancelable: Boolean, canceledOnTouchOutside: Boolean, changePassword: Boolean) {
        val dialog = Dialog(context)
        // Read once to choose the layout; an empty stored value counts as no password.
        val stored = prefs.getValue(key, "")
        if (stored.isEmpty()) {
            val binding = DialogSetPasswordBinding.inflate(LayoutInflater.from(context))
            binding.buttonSetPassword.setOnClickListener {
                val password = binding.editTextNewPassword.text.toString()
                if (password.isEmpty()) {
                    Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                prefs.putString(key, password)
                // This uses dismiss, not cancel, so onCancel stays silent while onDismiss still
                // runs.
                dialog.dismiss()
                onSuccess()
            }
            binding.buttonClose.setOnClickListener { dialog.cancel() }
            dialog.setContentView(binding.root)
        } else {
            val binding = DialogPasswordBinding.inflate(LayoutInflater.from(context))
            // changePassword only sets the starting state; the change-password link can still
            // reveal this part later.
            binding.layoutForgotPassword.visibility = if (changePassword) View.VISIBLE else View.GONE
            binding.buttonConfirm.setOnClickListener {
                // The stored value is read again at each click, so a password changed below is the
                // one checked.
                if (binding.editTextCurrentPassword.text.toString() == prefs.getValue(key, "")) {
                    dialog.dismiss()
                    onSuccess()
                } else {
                    // A wrong entry clears the field and keeps the dialog open; onFailure runs on
                    // every wrong try.
                    binding.editTextCurrentPassword.setText("")
                    onFailure()
                }
            }
            binding.textViewChangePassword.setOnClickListener {
                binding.layoutForgotPassword.visibility = View.VISIBLE
            }
            binding.buttonResetPassword.setOnClickListener {
                val current = prefs.getValue(key, "")
                val newPassword = binding.editTextNewPassword.text.toString()
                // All three conditions must hold: with abc stored, entering abc and abd fails, and
                // so does abc and abc with an empty new password.
                if (binding.editTextOldPassword1.text.toString() != current ||
                    binding.editTextOldPassword2.text.toString() != current || newPassword.isEmpty()
                ) {
                    Toast.makeText(context, "原密码错误或新密码为空", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                prefs.putString(key, newPassword)
                // After a change the dialog stays open and no callback runs; the user still has to
                // confirm.
                binding.layoutForgotPassword.visibility = View.GONE
                Toast.makeText(context, "密码修改成功", Toast.LENGTH_SHORT).show()
            }
            binding.buttonClose.setOnClickListener { dialog.cancel() }
            dialog.setContentView(binding.root)
        }
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        // cancel() runs onCancel and then dismisses the dialog, so onDismiss follows. It comes
        // from the close buttons, the back key or an outside touch, as allowed above.
        dialog.setOnCancelListener { onCancel() }
        dialog.setOnDismissListener { onDismiss() }
        dialog.show()
    }

    companion object {
        @JvmStatic
        fun create(context: Context, key: String) = PasswordDialog(context, key)
    }
}
