// Stand-in for the library type Tag(b_2) takes (not identified; type only).
package q4;

public final class b_2 {
}
