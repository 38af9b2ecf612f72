/*
 * Injects the PermissionActivity through the generated component once, triggered by a
 * context-available callback that the constructor registers.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.PermissionActivity;

public abstract class PermissionActivityBase extends BasePdfActivity {
    public boolean injected = false;

    public PermissionActivityBase() {
        addOnContextAvailableListener(new PermissionInjectCallback(this));
    }

    @Override
    public final void injectOnce() {
        // The injected flag turns later calls into no-ops.
        if (!this.injected) {
            this.injected = true;
            ((PermissionInjector) generatedComponent()).injectPermission((PermissionActivity) this);
        }
    }
}
