/*
 * Drives the test scenes from the game loop through static state: the first update builds the test
 * list, initialises the entry at index and moves to state 10, after which update and draw forward
 * to that entry.
 */
package syronor.hitpoint.tactica.test;

import java.util.Arrays;
import java.util.List;

import syronor.hitpoint.tactica.GMain;

public class GTestRunner {
    public  static final boolean ENABLE_GTEST = false;

    private static Counter index;
    private static List<GTest> tests;
    private static int state = 0;

    public static void  draw(GMain gMain){
        switch(state){
        case 10:
            if(tests != null) {
                tests.get( index.get() ).draw( gMain );
    	    }
            break;
        }
    }

    public static void  update(GMain gMain){
        switch(state){
        case 0:
            tests = Arrays.asList(
                new GTestEmpty()
            );

            // A Counter with max size-1 starts at 0, so the first test in the list runs.
            index = new Counter( tests.size() - 1 );
            tests.get( index.get() ).init( gMain );
            state = 10;
            gMain.mainProc = -1;
            break;
        case 10:
            tests.get( index.get() ).update( gMain );
            break;
        }
    }
}
