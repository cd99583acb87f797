/*
 * Walks a trie of emoji code-point sequences one code point per consume call and returns 2 while a
 * sequence is still being followed, 1 when it was abandoned and 3 when it has just completed. The
 * trie position, the match length and the last code point stay in fields between calls, so one
 * instance must be fed a single stream in order. A completed match leaves its node in matchedNode,
 * and the walk restarts from rootNode.
 */
package app.launcher;

import android.util.SparseArray;

import java.nio.ByteBuffer;

public final class EmojiMatcher {
    public final TrieNode rootNode;
    /**
     * Node reached so far; reset() returns it to rootNode.
     */
    public TrieNode currentNode;
    public TrieNode matchedNode;
    public int state = 1;
    /**
     * Count of code points stepped into for the current sequence; it is 1 right after the first
     * step from the root.
     */
    public int matchCount;
    /**
     * Code point from the previous consume call, because it is stored only after the switch;
     * isEmojiComplete reads it during the next call.
     */
    public int codePoint;
    private static final int MATCHING_COMPONENT = 2;
    private static final int MATCHING_MODIFIER = 1;
    private static final int MATCH = 3;

    public EmojiMatcher(TrieNode root) {
        this.rootNode = root;
        currentNode = root;
    }
    public final int consume(int codePoint) {
        SparseArray children = currentNode.children;
        TrieNode next =
                children == null ? null : (TrieNode) children.get(codePoint);
        int result;
        switch (state) {
            case MATCHING_COMPONENT:
                if (next != null) {
                    currentNode = next;
                    ++matchCount;
                    result = MATCHING_COMPONENT;
                } else {
                    // U+FE0E (text presentation) ends the sequence, U+FE0F (emoji presentation) keeps it going
                    if (codePoint == 65038) {
                        reset();
                        result = MATCHING_MODIFIER;
                    } else if (codePoint == 65039) {
                        result = MATCHING_COMPONENT;
                    } else if (currentNode.terminal != null) {
                        // A one-code-point sequence counts only if isEmojiComplete agrees, while
                        // longer ones count whenever their node has a terminal.
                        if (matchCount != 1 || isEmojiComplete()) {
                            matchedNode = currentNode;
                            reset();
                            result = MATCH;
                        } else {
                            reset();
                            result = MATCHING_MODIFIER;
                        }
                    } else {
                        reset();
                        result = MATCHING_MODIFIER;
                    }
                }
                break;
            default:
                if (next != null) {
                    state = MATCHING_COMPONENT;
                    currentNode = next;
                    matchCount = 1;
                    result = MATCHING_COMPONENT;
                } else {
                    reset();
                    result = MATCHING_MODIFIER;
                }
                break;
        }
        this.codePoint = codePoint;
        return result;
    }
    public final void reset() {
        state = MATCHING_MODIFIER;
        currentNode = rootNode;
        matchCount = 0;
    }
    public final boolean isEmojiComplete() {
        TintedPickerItem root = currentNode.terminal.getRoot();
    
        int offset = root.offset(6);
        // A zero offset means the field is absent, which counts as not set.
        if (offset != 0) {
            byte b = ((ByteBuffer) root.buffer).get(offset + root.position);
            boolean byte0 = b != 0;
            if (byte0) {
                return true;
            }
        }
    
        // This still holds the previous input, so a lone code point that was followed by U+FE0F is
        // accepted.
        boolean isVariationSelector16 = (codePoint == 65039);
        return isVariationSelector16;
    }
}
