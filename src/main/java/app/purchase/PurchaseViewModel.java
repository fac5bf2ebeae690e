/*
 * ViewModel that exposes the billing lifecycle's purchase and product-details LiveData to the
 * purchase screen.
 */
package app.purchase;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;

import com.brilarix.smartnotes.NoteApplication;

public final class PurchaseViewModel extends AndroidViewModel {

    public final c0_2 eventQueue = new c0_2(1);
    public final e0_2 premiumState;
    public final e0_2 skuState;

    public PurchaseViewModel(final Application application) {
        super(application);
        // The cast requires the app's Application to be NoteApplication. The fields refer to the
        // lifecycle's LiveData objects themselves, not to separate holders.
        final NoteApplication noteApplication = (NoteApplication) application;
        premiumState = noteApplication.getBillingClientLifecycle().purchasesLiveData;
        skuState = noteApplication.getBillingClientLifecycle().skuDetailsLiveData;
    }

}
