package observable;

import androidx.lifecycle.MutableLiveData;

/**
 * A value that lifecycle owners observe (LiveData); the paged note lists are held as these.
 */
public class ObservableValue extends MutableLiveData {
}
