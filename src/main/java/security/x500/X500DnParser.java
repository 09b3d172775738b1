/*
 * Walks an X.500 distinguished name in its RFC 2253 string form, one attribute at a time, with pos
 * as the shared cursor into a char copy of that string. readKeyword skips spaces, captures the
 * attribute name, and leaves pos on the first non-space after '='. readChar decodes one backslash
 * escape: either a literal special character or hex bytes forming a UTF-8 character. readHexByte
 * turns two hex digits into a byte value. Malformed or truncated input throws
 * IllegalStateException carrying the whole DN.
 */
package security.x500;

import javax.security.auth.x500.X500Principal;

public final class X500DnParser {
    public final String dn;
    public final int dnLength;
    public int pos;
    public int keywordStart;
    public int keywordEnd;
    public int valueStart;
    public char[] chars;

    /**
     * Expects pos on a backslash. It steps past it and, for an escaped special character, leaves
     * pos on that character.
     */
    public final char readChar() {
        int position = this.pos + 1;
        this.pos = position;
        if (position == this.dnLength) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
        }
        switch (this.chars[position]) {
            case 42:
            case 43:
            case 44:
            case 59:
            case 60:
            case 61:
            case 62:
            case 92:
            case 95:
            case 34:
            case 35:
            case 37:
            case 32: {
                return this.chars[position];
            }
        }
        // hex-escaped byte, possibly the lead byte of a UTF-8 sequence
        int value = this.readHexByte(position);
        // pos now sits on the second hex digit, so this method leaves pos on the last character it
        // consumed.
        this.pos++;
        if (value < 128) {
            return (char) value;
        }
        // Bytes 128 to 191 can only continue a sequence, and bytes above 247 lead none handled
        // here, so both decode to '?'.
        if (value < 192 || value > 247) {
            return '?';
        }
        // Lead bytes 192-223 need one continuation byte, 224-239 two, and 240-247 three; the mask
        // keeps 5, 4 or 3 payload bits. For \C3\A9: 0xC3 & 31 = 3, then (3 << 6) + (0xA9 & 63) =
        // 192 + 41 = 233.
        int count = value <= 223 ? 1 : (value <= 239 ? 2 : 3);
        int result = value & (1 << 6 - count) - 1;
        for (int i = 0; i < count; ++i) {
            ++this.pos;
            // Each continuation byte must be another escape directly following; a missing one, or
            // one outside 128-191, yields '?'.
            if (this.pos == this.dnLength || this.chars[this.pos] != '\\') {
                return '?';
            }
            ++this.pos;
            int next = this.readHexByte(this.pos);
            ++this.pos;
            if ((next & 0xC0) != 128) {
                return '?';
            }
            result = (result << 6) + (next & 0x3F);
        }
        return (char) result;
    }

    public X500DnParser(X500Principal x500Principal) {
        this.dn = x500Principal.getName("RFC2253");
        this.dnLength = this.dn.length();
        this.chars = this.dn.toCharArray();
    }

    public final int readHexByte(int position) {
        // Both digits must fit before the end of the DN.
        if (position + 1 >= this.dnLength) {
            throw new IllegalStateException("Malformed DN: " + this.dn);
        }
        int high = this.chars[position];
        if (high >= 48 && high <= 57) {
            high -= 48;
        } else if (high >= 97 && high <= 102) {
            high -= 87;
        } else if (high >= 65 && high <= 70) {
            high -= 55;
        } else {
            throw new IllegalStateException("Malformed DN: " + this.dn);
        }
        // For "3F": high 3 becomes 48, low F is 15, giving 63.
        high <<= 4;
        int low = this.chars[position + 1];
        if (low >= 48 && low <= 57) {
            low -= 48;
        } else if (low >= 97 && low <= 102) {
            low -= 87;
        } else if (low >= 65 && low <= 70) {
            low -= 55;
        } else {
            throw new IllegalStateException("Malformed DN: " + this.dn);
        }
        return high + low;
    }

    public final String readKeyword() {
        while (this.pos < this.dnLength && this.chars[this.pos] == ' ') {
            ++this.pos;
        }
        // Null signals that no attribute is left.
        if (this.pos == this.dnLength) {
            return null;
        }
        this.keywordStart = this.pos;
        // the keyword ends at '=' or at a space
        do {
            ++this.pos;
        } while (this.pos < this.dnLength && this.chars[this.pos] != '=' && this.chars[this.pos] != ' ');
        if (this.pos >= this.dnLength) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
        }
        this.keywordEnd = this.pos;
        // Spaces may sit between the keyword and '='; anything else there is malformed.
        if (this.chars[this.pos] == ' ') {
            while (this.pos < this.dnLength && this.chars[this.pos] != '=' && this.chars[this.pos] == ' ') {
                ++this.pos;
            }
            if (this.pos == this.dnLength || this.chars[this.pos] != '=') {
                throw new IllegalStateException("Unexpected end of DN: " + this.dn);
            }
        }
        do {
            ++this.pos;
        } while (this.pos < this.dnLength && this.chars[this.pos] == ' ');
        // strip an "OID." prefix from the keyword
        if (this.keywordEnd - this.keywordStart > 4 && this.chars[this.keywordStart + 3] == '.' && (this.chars[this.keywordStart] == 'O' || this.chars[this.keywordStart] == 'o') && (this.chars[this.keywordStart + 1] == 'I' || this.chars[this.keywordStart + 1] == 'i') && (this.chars[this.keywordStart + 2] == 'D' || this.chars[this.keywordStart + 2] == 'd')) {
            this.keywordStart += 4;
        }
        return new String(this.chars, this.keywordStart, this.keywordEnd - this.keywordStart);
    }
}
