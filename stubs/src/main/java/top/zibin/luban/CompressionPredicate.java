// Stand-in for Luban (top.zibin.luban.CompressionPredicate): says whether the file at a path is to be
// compressed; a refused file is handed back as it is.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
