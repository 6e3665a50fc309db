package support.lifecycle;

import androidx.lifecycle.Observer;

/** Observer of a LiveData value, written as a lambda by the SDK's modules. */
public interface ValueObserver<T> extends Observer<T> {
}
