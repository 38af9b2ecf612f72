/*
 * Base class for PasswordActivity. A context-available listener added in the constructor calls
 * injectOnce, which passes this activity to the generated component's PasswordInjector.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.PasswordActivity;

public abstract class PasswordActivityBase extends BasePdfActivity {
    public boolean injected = false;

    public PasswordActivityBase() {
        super();
        // The registered listener triggers the one-time injection.
        this.addOnContextAvailableListener(new PasswordInjectCallback(this));
    }

    @Override
    public final void injectOnce() {
        // Once the flag is set, repeat calls return early.
        if (this.injected) return;
        this.injected = true;
        ((PasswordInjector) this.generatedComponent()).injectPassword((PasswordActivity) this);
    }
}
