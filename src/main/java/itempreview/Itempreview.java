/*
 * Handles package start-up: loading the class touches Seq and then runs _init().
 */
package itempreview;

import go.Seq;

/**
 * Public functions
 */
public abstract class Itempreview {
    /**
     * Initialize....
     */
    private static void _init() {}
    
    static {
        Seq.touch();
        
        _init();
    }
    
    private Itempreview() {}
    
    public static void touch() {}
    
}
