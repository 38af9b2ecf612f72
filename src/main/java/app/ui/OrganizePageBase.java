/*
 * Base activity for OrganizePageActivity that registers an injection callback in its constructor
 * and uses the injected flag so that injection happens only once.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.OrganizePageActivity;

public abstract class OrganizePageBase extends BasePdfActivity {
    /**
     * Becomes true on the first injectOnce call, so later calls do nothing.
     */
    public boolean injected= false;

    public OrganizePageBase(){
        addOnContextAvailableListener(new OrganizePageInjectCallback(this));
    }
    // Injects the activity's dependencies only on the first call.
    @Override
    public final void injectOnce() {
        if(!injected){
            injected=true;
            ((OrganizePageInjector) generatedComponent()).inject((OrganizePageActivity)(this));
        }
    }

}
