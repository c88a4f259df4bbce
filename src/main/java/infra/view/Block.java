/*
 * Container view that holds child views in the order they were added and lays them out by an
 * alignment of HORIZONTAL or VERTICAL.
 */
package infra.view;

import java.util.ArrayList;
import java.util.List;

public class Block extends View {
    final static public int HORIZONTAL = 0;
    final static public int VERTICAL = 1;
    private int alignment;
    /**
     * getViews returns this list itself, so changes made through it change the block.
     */
    private List views = new ArrayList();

    /**
     * Constructor for Block.
     */
    public Block(int alignment) {
        super();
        this.alignment = alignment;

    }

    public void add(View view) {
        this.views.add(view);

    }

    /**
     * @return int
     */
    public int getAlignment() {
        return this.alignment;

    }

    /**
     * @return List
     */
    public List getViews() {
        return this.views;

    }
}
