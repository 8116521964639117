/*
 * Serves several unrelated roles through one untyped target and one boolean flag, and each method
 * casts target to the type its role needs. writeTo wraps a byte stream in a DataOutputStream,
 * writes a fixed header and hands off to writeContent, which serializes a Lua Prototype tree
 * depth-first with writeInt and writeString. Other methods treat target as a CharMatcher for
 * matchesAt, a TextBuffer for the append methods, a Handler for dispatch, or a StringBuilder for
 * read. The constructor or caller must set target to the matching type before those methods run.
 */
package app.report.io;

import org.luaj.vm2.LoadState;
import org.luaj.vm2.LocVars;
import org.luaj.vm2.LuaInteger;
import org.luaj.vm2.LuaString;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Prototype;
import core.TextBuffer;
import com.bumptech.glide.load.engine.Resource;
import text.CharMatcher;
import json.JsonEscapes;
import android.os.Handler;
import com.google.firebase.crashlytics.internal.metadata.QueueFile;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ReportWriter implements QueueFile.ElementReader {

    /**
     * Each method casts this to the type its role needs, so calling a method of another role
     * throws ClassCastException.
     */
    public Object target;

    /**
     * Its meaning depends on the role: strip debug data in writeContent, fallback result in
     * matchesAt, nothing-written-yet in read, and recycle guard in dispatch.
     */
    public boolean enabled;

    public ReportWriter(boolean enabled, String message) {
        this.enabled = enabled;
        this.target = message;
    }

    public ReportWriter(Object context) {
        this.target = context;
        this.enabled = true;
    }

    public ReportWriter() {

    }

    public ReportWriter(CharMatcher shareTarget, boolean caseSensitive) {

        this.target = shareTarget;
        this.enabled = caseSensitive;
    }

    /**
     * Debug data is always stripped here because the writer starts with enabled set to true.
     */
    public static void writeTo(Prototype table, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        ReportWriter writer = new ReportWriter();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        writer.target = dataOutputStream;
        writer.enabled = true;
        dataOutputStream.write(LoadState.LUA_SIGNATURE);
        dataOutputStream.write(82);
        dataOutputStream.write(0);
        dataOutputStream.write(0);
        dataOutputStream.write(4);
        dataOutputStream.write(4);
        dataOutputStream.write(4);
        dataOutputStream.write(8);
        dataOutputStream.write(0);
        dataOutputStream.write(LoadState.LUAC_TAIL);
        writer.writeContent(table);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Writes the two line numbers as 4-byte ints and parameter count, vararg flag and max stack
     * size as single bytes, since DataOutputStream.write keeps only the low 8 bits. Code,
     * constants, children, upvalues and debug sections follow, each preceded by a 4-byte count.
     */
    public void writeContent(Prototype table) throws IOException {
        writeInt(table.linedefined);
        writeInt(table.lastlinedefined);
        int paramCount = table.numparams;
        ((DataOutputStream) this.target).write(paramCount);
        int varargFlag = table.is_vararg;
        ((DataOutputStream) this.target).write(varargFlag);
        int maxStackSize = table.maxstacksize;
        ((DataOutputStream) this.target).write(maxStackSize);
        int[] code = table.code;
        int codeLength = code.length;
        writeInt(codeLength);
        for (int instruction : code) {
            writeInt(instruction);
        }
        LuaValue[] constants = table.k;
        int constantCount = constants.length;
        writeInt(constantCount);
        for (LuaValue constant : constants) {
            // Each constant is written as a tag byte and a payload: the LuaString branch writes a
            // length-prefixed string, the numeric branch the 8 raw bits of the double, and the
            // boolean branch one byte of 0 or 1. Tag 0 has no payload, and any other type throws.
            int type = constant.type();

            if (type == 4) {
                ((DataOutputStream) this.target).write(4);
                writeString((LuaString) constant);
            } else if (type == 3) {
                ((DataOutputStream) this.target).write(3);
                ((DataOutputStream) this.target).writeLong(Double.doubleToLongBits(constant.todouble()));
            } else if (type == 1) {
                ((DataOutputStream) this.target).write(1);
                ((DataOutputStream) this.target).write(constant.toboolean() ? 1 : 0);
            } else if (type == 0) {
                ((DataOutputStream) this.target).write(0);
            } else {
                throw new IllegalArgumentException("bad type for " + constant);
            }
        }
        Prototype[] children = table.p;
        int childCount = children.length;
        writeInt(childCount);
        // Each child's whole subtree, debug section included, is written before the parent's
        // upvalue section.
        for (int i = 0; i < childCount; ++i) {
            writeContent(children[i]);
        }
        int upvalueCount = table.upvalues.length;
        writeInt(upvalueCount);
        for (int i = 0; i < upvalueCount; ++i) {
            ((DataOutputStream) this.target).writeByte(table.upvalues[i].instack ? 1 : 0);
            ((DataOutputStream) this.target).writeByte(table.upvalues[i].idx);
        }
        // Debug data (source, line info, locals, upvalue names) is left out while enabled
        if (this.enabled) {
            // A zero length with no bytes follows; writeString never writes a length below 1
            // because it counts the trailing 0 byte.
            writeInt(0);
        } else {
            writeString(table.source);
        }
        // With enabled set, the empty arrays give counts of 0, so the loops below write nothing.
        int[] lineInfo = this.enabled ? new int[0] : table.lineinfo;
        int lineCount = lineInfo.length;
        writeInt(lineCount);
        for (int line : lineInfo) {
            writeInt(line);
        }
        LocVars[] locals = this.enabled ? new LocVars[0] : table.locvars;
        int localCount = locals.length;
        writeInt(localCount);
        for (LocVars column : locals) {
            writeString(column.varname);
            writeInt(column.startpc);
            writeInt(column.endpc);
        }
        int upvalueNameCount = this.enabled ? 0 : table.upvalues.length;
        writeInt(upvalueNameCount);
        for (int i = 0; i < upvalueNameCount; ++i) {
            writeString(table.upvalues[i].name);
        }
    }

    public void writeInt(int value) throws IOException {
        ((DataOutputStream) this.target).writeInt(value);
    }

    /**
     * Example: a 3-byte string writes the int 4, its three bytes starting at m_offset, then a 0
     * byte, 8 bytes in all.
     */
    public void writeString(LuaString value) throws IOException {
        int length = LuaInteger.valueOf(value.m_length).v;
        writeInt(length + 1);
        ((DataOutputStream) this.target).write(value.m_bytes, value.m_offset, length);
        ((DataOutputStream) this.target).write(0);
    }

    public void enable() {
        this.enabled = true;
    }

    /**
     * Throws for a null sequence, a negative index, or an index past the end; an index equal to
     * the length is accepted. With no matcher, or when matchAt returns anything other than 0
     * (true) or 1 (false), the result falls back to enabled.
     */
    public boolean matchesAt(CharSequence sequenceName, int rowIndex) {
        if (sequenceName == null || rowIndex < 0 || sequenceName.length() - rowIndex < 0) {
            throw new IllegalArgumentException();
        } else {
            CharMatcher overlay = (CharMatcher) this.target;
            if (overlay == null) {
                return this.isEnabled();
            } else {
                switch (overlay.matchAt(sequenceName, rowIndex)) {
                    case 0:
                        return true;
                    case 1:
                        return false;
                    default:
                        return this.isEnabled();
                }
            }
        }
    }

    public void disable() {
        this.enabled = false;
    }

    /**
     * The byte, short, int and long variants all append signed decimal text via Long.toString, so
     * byte -5 appends "-5".
     */
    public void appendByte(byte value) {
        TextBuffer buffer = (TextBuffer) this.target;
        buffer.append(Long.toString((long) value));
    }

    public void appendChar(char value) {
        TextBuffer buffer = (TextBuffer) this.target;
        int position = buffer.size;
        buffer.ensureCapacity(position, 1);
        ((char[]) buffer.array)[buffer.size++] = value;
    }

    public void appendInt(int value) {
        TextBuffer buffer = (TextBuffer) this.target;
        buffer.append(Long.toString((long) value));
    }

    public void appendLong(long value) {
        TextBuffer buffer = (TextBuffer) this.target;
        buffer.append(Long.toString(value));
    }

    public void appendString(String value) {
        TextBuffer buffer = (TextBuffer) this.target;
        buffer.append(value);
    }

    public void appendShort(short value) {
        TextBuffer buffer = (TextBuffer) this.target;
        buffer.append(Long.toString((long) value));
    }

    /**
     * Example: at size 10, a 3-character value whose last character has a two-character escape
     * puts the opening quote at 10 and the raw copy at 11-13. The scan stops at 13, the backslash
     * pair fills 13-14, the closing quote goes at 15, and size ends at 16.
     */
    public void appendQuotedString(String value) {
        TextBuffer buffer = (TextBuffer) this.target;
        int valueLength = value.length();
        // Reserving length+2 covers both quotes and the raw copy, so the fast path needs no
        // further capacity checks.
        buffer.ensureCapacity(buffer.size, valueLength + 2);
        int start = buffer.size;
        char[] chars = (char[]) buffer.array;
        int valueStart = start + 1;
        chars[start] = '\"';
        int valueLength2 = value.length();
        value.getChars(0, valueLength2, chars, valueStart);
        int valueEnd = valueStart + valueLength2;
        int pos = valueStart;
        while (true) {
            if (pos >= valueEnd) {
                break;
            } else if (chars[pos] < JsonEscapes.ESCAPE_MARKERS.length && JsonEscapes.ESCAPE_MARKERS[chars[pos]] != 0) {
                // First character needing an escape: rewrite the rest of the value from here
                int valueLength3 = value.length();
                // pos - valueStart maps the buffer position back to an index in value. Output
                // restarts at pos and overwrites the unescaped copy.
                for (int index = pos - valueStart; index < valueLength3; ++index) {
                    char ch = value.charAt(index);
                    // Two slots cover the backslash pair; ESCAPE_STRINGS entries reserve their own
                    // length, and the array is read again after each reservation.
                    buffer.ensureCapacity(pos, 2);
                    char[] chars2 = (char[]) buffer.array;
                    if (ch < JsonEscapes.ESCAPE_MARKERS.length) {
                        byte escapeCode = JsonEscapes.ESCAPE_MARKERS[ch];
                        if (escapeCode == 0) {
                            chars2[pos++] = ch;
                        } else if (escapeCode == 1) {
                            String escaped = JsonEscapes.ESCAPE_STRINGS[ch];
                            buffer.ensureCapacity(pos, escaped.length());
                            escaped.getChars(0, escaped.length(), (char[]) buffer.array, pos);
                            pos += escaped.length();
                            buffer.size = pos;
                        } else {
                            chars2[pos] = '\\';
                            // Any marker other than 0 or 1 is itself the character written after
                            // the backslash.
                            chars2[pos + 1] = (char) escapeCode;
                            pos += 2;
                            buffer.size = pos;
                        }
                    } else {
                        chars2[pos++] = ch;
                    }
                }
                buffer.ensureCapacity(pos, 1);
                ((char[]) buffer.array)[pos] = '\"';
                buffer.size = pos + 1;
                return;
            } else {
                ++pos;
            }
        }
        // Nothing needed escaping, so the raw copy stays and only the closing quote is added.
        chars[valueEnd] = '\"';
        buffer.size = valueEnd + 1;
    }

    /**
     * Without enabled or cancelOtherTasks, the resource is recycled on the calling thread with
     * enabled held true, so a reentrant dispatch during recycle posts to the Handler instead.
     * Otherwise the resource goes to the Handler as message 1.
     */
    public synchronized void dispatch(Resource<?> taskFuture, boolean cancelOtherTasks) {
        if (!this.enabled && !cancelOtherTasks) {
            enabled = true;
            taskFuture.recycle();
            this.enabled = false;
        } else {
            ((Handler) this.target).obtainMessage(1, taskFuture).sendToTarget();
        }
    }

    public void onStart() {

    }

    public void onStop() {

    }

    @Override
    public void read(InputStream inputStream, int length) {
        // enabled means nothing has been written yet, so lengths 5 then 12 append "5, 12".
        if (this.enabled) {
            this.enabled = false;
        } else {
            ((StringBuilder) this.target).append(", ");
        }
        ((StringBuilder) this.target).append(length);
    }
}
