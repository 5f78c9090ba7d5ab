package net.minecraft;

/** Stand-in for Minecraft's items (class_1802): the ones the mod names, field_8695 being the gold ingot. */
public class class_1802 {
	public static final Item field_8695 = new Item("gold_ingot");
	/**
	 * Items other than field_8695 take their field name as their name here, not a Minecraft item
	 * id.
	 */
	public static final Item field_8598 = new Item("field_8598");
	public static final Item field_8660 = new Item("field_8660");
	public static final Item field_8436 = new Item("field_8436");
	public static final Item field_8574 = new Item("field_8574");
	public static final Item field_8070 = new Item("field_8070");
	public static final Item field_8675 = new Item("field_8675");
	public static final Item field_8634 = new Item("field_8634");
	public static final Item field_8276 = new Item("field_8276");
	public static final Item field_8155 = new Item("field_8155");
	public static final Item field_8281 = new Item("field_8281");
	public static final Item field_22421 = new Item("field_22421");
	public static final Item field_8814 = new Item("field_8814");
	public static final Item field_8745 = new Item("field_8745");
	public static final Item field_8067 = new Item("field_8067");
	public static final Item field_8729 = new Item("field_8729");
	public static final Item field_8236 = new Item("field_8236");
	public static final Item field_8107 = new Item("field_8107");
	public static final Item field_8110 = new Item("field_8110");
}
