/*
 * Hooks a test scene gives GTestRunner, each called with the shared GMain.
 */
package syronor.hitpoint.tactica.test;

import syronor.hitpoint.tactica.GMain;

interface GTest {
    public void draw(GMain gMain);
    public void exit(GMain gMain);
    public void init(GMain gMain);
    public void update(GMain gMain);
}
