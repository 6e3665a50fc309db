package u12f5u12ebu12ebu12f5u1296u12ebu1296u122eu12eb.u12ebu1296u1296u122eu122eu12f5u12ebu1296u12ebu122e;

import com.baidu.navisdk.framework.lifecycle.SafeLiveData;

/** A store holder, optionally with a first value; the same LiveData as SafeLiveData. */
public class u1296u12ebu1296u12eb<T> extends SafeLiveData<T> {
    public u1296u12ebu1296u12eb() {
    }

    public u1296u12ebu1296u12eb(T value) {
        super(value);
    }
}
