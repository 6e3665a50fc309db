// Stand-in for the talos (dynamic UI) root container: only its event listener type.
package com.baidu.talos.playground.container;

public class BMTalosRootContainer {
    public interface OnEventListener {
    }
}
