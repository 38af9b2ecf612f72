/*
 * Handles the submit button of PasswordActivity, reading both password fields through the
 * activity's binding. An empty password only shows a toast. When openDirectly is set, the file
 * with the given id opens in FileReaderActivity. Type 2 returns the password without a
 * confirmation check. Every other type needs a non-empty, matching confirmation before password,
 * path, type and id are returned with RESULT_OK. Each success path then calls onBackAction to
 * leave the screen.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.pelvivik.read.all.document.pdfeditor.ela.FileReaderActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.PasswordActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.R;

public final class PasswordSubmitListener implements View.OnClickListener {
    public final PasswordActivity activity;
    /**
     * When true, submitting opens the file instead of returning a result, and type and path are
     * not used.
     */
    public final boolean openDirectly;
    public final long id;
    public final int type;
    public final String path;

    public PasswordSubmitListener(PasswordActivity activity, boolean z, long j, int i, String str) {
        this.activity = activity;
        this.openDirectly = z;
        this.id = j;
        this.type = i;
        this.path = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PasswordActivity this$0 = this.activity;
        boolean openDirectly = this.openDirectly;
        long id = this.id;
        int type = this.type;
        String path = this.path;
        // The empty check runs first in every mode, so no later branch is reached with an empty
        // password.
        if (this$0.getBinding().passwordInput.getText().toString().length() == 0) {
            Toast.makeText(this$0, this$0.getString(R.string.enterpass), Toast.LENGTH_SHORT).show();
        } else if (openDirectly) {
            // FileReaderActivity receives the file id and the typed password under "id" and
            // "password".
            Intent putExtra = new Intent(this$0, FileReaderActivity.class).putExtra("id", id);
            Editable text = this$0.getBinding().passwordInput.getText();
            this$0.startActivity(putExtra.putExtra("password", text == null ? null : text.toString()));
            this$0.onBackAction();
        } else if (type == 2) {
            Intent intent = new Intent();
            Editable text2 = this$0.getBinding().passwordInput.getText();
            intent.putExtra("password", text2 == null ? null : text2.toString());
            intent.putExtra("path", path);
            intent.putExtra("type", type);
            intent.putExtra("id", id);
            this$0.setResult(Activity.RESULT_OK, intent);
            this$0.onBackAction();
        } else if (this$0.getBinding().confirmPasswordInput.getText().toString().length() == 0) {
            Toast.makeText(this$0, this$0.getString(R.string.enterconfermpassword), Toast.LENGTH_SHORT).show();
            return;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this$0.getBinding().passwordInput.getText().toString(), this$0.getBinding().confirmPasswordInput.getText().toString())) {
            Toast.makeText(this$0, this$0.getString(R.string.passwordnotmatch), Toast.LENGTH_SHORT).show();
        } else {
            // The result has the same four extras as the type 2 branch; only the confirmation
            // checks come first.
            Intent intent2 = new Intent();
            Editable text3 = this$0.getBinding().passwordInput.getText();
            intent2.putExtra("password", text3 == null ? null : text3.toString());
            intent2.putExtra("path", path);
            intent2.putExtra("type", type);
            intent2.putExtra("id", id);
            this$0.setResult(Activity.RESULT_OK, intent2);
            this$0.onBackAction();
        }
    }
}
