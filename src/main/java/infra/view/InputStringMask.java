package infra.view;

/**
 * Text input with a mask. The value and the mask can change after construction, but the size
 * cannot.
 */
public class InputStringMask extends Input {
	private int size;
	private String value;
	private String mask;
	/**
	 * Constructor for InputStringMask.
	 */
	public InputStringMask(String name, String value, String mask,  int size) {
		super(name);
		this.value = value;
        this.mask = mask;
		this.size = size;
	}

	/**
	 * Return the size.
	 * @return int
	 */
	public int getSize() {
		return this.size;
	}

	/**
	 * Return the value.
	 * @return String
	 */
	public String getValue() {
		return this.value;
	}    
    
    /**
     * Return the mask.
     * @return String
     */
    public String getMask() {
        return this.mask;
    }
        

	/**
	 * Set the value.
	 * @param value The value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}
    
    /**
     * Set the mask
     * @param mask The mask to set
     */
    public void setMask(String mask) {
        this.mask = mask;
    }
}
