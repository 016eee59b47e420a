// Stand-in for Minecraft, the host game: only what this mod calls.
package net;

public class minecraft {
	public static class class_636 {}
	public static class class_1747 {}
	public enum class_1268 { field_5808, field_5810 }
	public enum class_1269 {
		field_5812, field_5811;
		public boolean method_23665() { return this == field_5812; }
	}
	public interface class_1657 { class_1799 method_5998(class_1268 hand); }
	public record class_746(class_1799 method_6047, class_1799 method_6079, boolean method_21823, class_1796 method_7357) implements class_1657 {
		public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? method_6047 : method_6079; }
	}
	public record class_1799(Object method_7909, boolean method_19267, boolean method_7960) {}
	public interface class_1796 { boolean method_7904(Object item); }
	public interface class_1937 { class_2680 method_8320(Object pos); }
	public interface class_638 extends class_1937 {}
	public interface class_2680 { class_1269 method_26174(class_1937 world, class_1657 player, class_1268 hand, class_3965 hit); }
	public record class_3965(Object method_17777) {}
}
