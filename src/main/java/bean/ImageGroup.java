/*
 * Groups four resource beans so that one object can feed a single grid row.
 */
package bean;

import stark.common.bean.StkResourceBean;

/**
 * One row of four wallpapers.
 */
public class ImageGroup {

    public StkResourceBean first;
    public StkResourceBean second;
    public StkResourceBean third;
    public StkResourceBean fourth;

    /**
     * The fields are public and mutable, and the constructor stores the four beans in argument
     * order with no null check.
     */
    public ImageGroup(StkResourceBean first, StkResourceBean second, StkResourceBean third,
                      StkResourceBean fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
