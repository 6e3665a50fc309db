// Stand-in for the talos callback handed to the template selector and the map controller.
package com.baidu.navisdk.pronavi.talos;

public interface Callback {
}
