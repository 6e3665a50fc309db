package u12ebu12f5u12ebu12ebu12eb.u12f5u12ebu1296u12ebu122e.u12ebu12ebu12ebu12ebu1296u12ebu12f5u1296u12ebu12f5;

/** Marker argument of the default-argument constructors; never instantiated. */
public final class u12f5u12ebu12ebu12ebu12ebu122eu12ebu122eu122e_2 {
    private u12f5u12ebu12ebu12ebu12ebu122eu12ebu122eu122e_2() {
    }
}
