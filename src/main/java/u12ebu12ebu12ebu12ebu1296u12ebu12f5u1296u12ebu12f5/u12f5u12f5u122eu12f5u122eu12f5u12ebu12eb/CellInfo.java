/*
 * Holds the cell fields that concrete subclasses share: codes, signal values, update times, age
 * and two flags. Each subclass must supply copy(), which clone() returns. copyFrom() overwrites
 * every base field from another instance.
 */
package u12ebu12ebu12ebu12ebu1296u12ebu12f5u1296u12ebu12f5.u12f5u12f5u122eu12f5u122eu12f5u12ebu12eb;

public abstract class CellInfo {
  /**
   * mcc
   */
  public String mcc = "";
  /**
   * mnc
   */
  public String mnc = "";
  /**
   * signalStrength
   */
  public int signalStrength = 99;
  /**
   * asu
   */
  public int asuLevel = Integer.MAX_VALUE;

  public long lastUpdateSystemMills = 0;

  public long lastUpdateUtcMills = 0;

  /**
   * 已过时间
   */
  public int age = 0;

  public boolean newApi = true;

  public boolean main;

  /**
   * Sets only the two flags; every other field keeps its declared default.
   */
  public CellInfo(boolean main, boolean newApi) {
    this.main = main;
    this.newApi = newApi;
  }

  /**
   * Returns the parsed value, or 0 after logging if parsing throws. For example, "" or null gives
   * 0, which cannot be told apart from a real "0".
   */
  public static int parseIntSafe(String s) {
    try {
      return Integer.parseInt(s);
    } catch (Exception e) {
      Logger.logException(e);
    }
    return 0;
  }

  public abstract CellInfo copy();

  @Override
  public Object clone() throws CloneNotSupportedException {
    return copy();
  }

  @Override
  public String toString() {
    return "AmapCell{" +
            "mcc=" + mcc +
            ", mnc=" + mnc +
            ", signalStrength=" + signalStrength +
            ", asulevel=" + asuLevel +
            ", lastUpdateSystemMills=" + lastUpdateSystemMills +
            ", lastUpdateUtcMills=" + lastUpdateUtcMills +
            ", age=" + age +
            ", main=" + main +
            ", newapi=" + newApi +
            "}";
  }

  public final int getMncInt() {
    return parseIntSafe(mnc);
  }

  public final int getAsuLevel() {
    return asuLevel;
  }

  /**
   * Copies only base-class fields, one by one, so subclass fields stay unchanged. A null argument
   * throws NullPointerException.
   */
  public final void copyFrom(CellInfo cellInfo) {
    this.mcc = cellInfo.mcc;
    this.mnc = cellInfo.mnc;
    this.signalStrength = cellInfo.signalStrength;
    this.asuLevel = cellInfo.asuLevel;
    this.lastUpdateSystemMills = cellInfo.lastUpdateSystemMills;
    this.lastUpdateUtcMills = cellInfo.lastUpdateUtcMills;
    this.age = cellInfo.age;
    this.main = cellInfo.main;
    this.newApi = cellInfo.newApi;
  }
}
