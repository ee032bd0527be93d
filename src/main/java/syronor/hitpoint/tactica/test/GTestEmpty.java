/*
 * Test scene whose four hooks all return at once; it is the only entry GTestRunner puts in its
 * list.
 */
package syronor.hitpoint.tactica.test;

import syronor.hitpoint.tactica.GMain;

public class GTestEmpty implements GTest{

    @Override
    public void draw(GMain gMain) {
        return;
    }

    @Override
    public void exit(GMain gMain) {
        return;
    }

    @Override
    public void init(GMain gMain) {
        return;
    }

    @Override
    public void update(GMain gMain) {
        return;
    }
}
