/*
 * Holds one form field and its nested parts as a list item that can be passed through a Parcel.
 * Each of the five classes writes its fields in a fixed order in writeToParcel, and its protected
 * Parcel constructor reads them back in the same order, so its CREATOR can rebuild an equal object
 * on the receiving side. A FieldVO holds AttrX attributes, Children sub-fields and OptionX
 * choices, and each OptionX can carry a SuffixField. getItemType lets a multi-item list adapter
 * choose between two layouts from the type string. Nullable Boolean flags travel as one byte each:
 * 0 for null, 1 for true, 2 for false.
 */
package com.weltatra.www.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Top-level field entry; its getters and setters only read and write the fields, with no checks or
 * defaults.
 */
public class FieldVO implements Parcelable, MultiItemEntity {

    AttrX attr;
    List<Children> children;
    String flag;
    int flag_int;
    List<OptionX> options;
    String title;
    /**
     * Compared with "block" in getItemType to choose the row layout, so changing its value moves
     * the field to the other layout.
     */
    String type;
    String value;

    /**
     * Android reads this static field, named CREATOR, to rebuild FieldVO objects and arrays from a
     * Parcel.
     */
    public static final Creator<FieldVO> CREATOR = new Creator<FieldVO>() {
        @Override
        public FieldVO createFromParcel(Parcel in) {
            return new FieldVO(in);
        }

        @Override
        public FieldVO[] newArray(int size) {
            return new FieldVO[size];
        }
    };

    public AttrX getAttr() {
        return attr;
    }

    public void setAttr(AttrX attr) {
        this.attr = attr;
    }

    public List<Children> getChildren() {
        return children;
    }

    public void setChildren(List<Children> children) {
        this.children = children;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public int getFlag_int() {
        return flag_int;
    }

    public void setFlag_int(int flag_int) {
        this.flag_int = flag_int;
    }

    public List<OptionX> getOptions() {
        return options;
    }

    public void setOptions(List<OptionX> options) {
        this.options = options;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Reads in exactly the order writeToParcel writes: attr, children, flag, flag_int, options,
     * title, type, value. A field added to one method but not the other, or out of place, shifts
     * every later read onto the wrong bytes.
     */
    protected FieldVO(Parcel in) {
        attr = in.readParcelable(AttrX.class.getClassLoader());
        // Pairs with writeTypedList, so a null list written on one side comes back as null, not as
        // an empty list.
        children = in.createTypedArrayList(Children.CREATOR);
        flag = in.readString();
        flag_int = in.readInt();
        options = in.createTypedArrayList(OptionX.CREATOR);
        title = in.readString();
        type = in.readString();
        value = in.readString();
    }

    /**
     * Each Parcelable child (attr, each Children, each OptionX) is written through its own
     * writeToParcel in turn.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(attr, flags);
        dest.writeTypedList(children);
        dest.writeString(flag);
        dest.writeInt(flag_int);
        dest.writeTypedList(options);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(value);
    }

    /**
     * Zero means the object carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * For example, type "block" gives 1, while "text" or a null type gives 2. Calling equals on
     * the literal keeps a null type from throwing.
     */
    @Override
    public int getItemType() {
        return "block".equals(type) ? 1 : 2;
    }



    /**
     * Attributes shared by fields, children and suffix fields; readonly is tri-state so that "not
     * given" stays apart from false.
     */
    public static class AttrX implements Parcelable {

        Boolean readonly;
        String data_remark;

        public Boolean getReadonly() {
            return readonly;
        }

        public void setReadonly(Boolean readonly) {
            this.readonly = readonly;
        }

        public String getData_remark() {
            return data_remark;
        }

        public void setData_remark(String data_remark) {
            this.data_remark = data_remark;
        }

        public static final Creator<AttrX> CREATOR = new Creator<AttrX>() {
            @Override
            public AttrX createFromParcel(Parcel in) {
                return new AttrX(in);
            }

            @Override
            public AttrX[] newArray(int size) {
                return new AttrX[size];
            }
        };

        /**
         * The byte read here must match the encoding in writeToParcel, and data_remark follows it.
         */
        protected AttrX(Parcel in) {
            byte tmpReadonly = in.readByte();
            // A byte of 0 becomes null, 1 becomes true, and any other value, such as the 2 that
            // writeToParcel uses, becomes false.
            readonly = tmpReadonly == 0 ? null : tmpReadonly == 1;
            data_remark = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Encodes the tri-state as a byte: null gives 0, true gives 1, false gives 2.
            dest.writeByte((byte) (readonly == null ? 0 : readonly ? 1 : 2));
            dest.writeString(data_remark);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }


    /**
     * Sub-field of a FieldVO. Besides FieldVO's attributes it has default_value, a validator
     * string list and valueContent, all carried through the Parcel.
     */
    public static class Children implements Parcelable {

        AttrX attr;
        int default_value;
        String flag;
        int flag_int;
        List<OptionX> options;
        String title;
        String type;
        List<String> validator;
        String value;
        String valueContent;

        public AttrX getAttr() {
            return attr;
        }

        public void setAttr(AttrX attr) {
            this.attr = attr;
        }

        public int getDefault_value() {
            return default_value;
        }

        public void setDefault_value(int default_value) {
            this.default_value = default_value;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public int getFlag_int() {
            return flag_int;
        }

        public void setFlag_int(int flag_int) {
            this.flag_int = flag_int;
        }

        public List<OptionX> getOptions() {
            return options;
        }

        public void setOptions(List<OptionX> options) {
            this.options = options;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getValidator() {
            return validator;
        }

        public void setValidator(List<String> validator) {
            this.validator = validator;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getValueContent() {
            return valueContent;
        }

        public void setValueContent(String valueContent) {
            this.valueContent = valueContent;
        }



        public static final Creator<Children> CREATOR = new Creator<Children>() {
            @Override
            public Children createFromParcel(Parcel in) {
                return new Children(in);
            }

            @Override
            public Children[] newArray(int size) {
                return new Children[size];
            }
        };

        /**
         * Order: attr, default_value, flag, flag_int, options, title, type, validator, value,
         * valueContent. It must stay the same as in writeToParcel below.
         */
        protected Children(Parcel in) {
            attr = in.readParcelable(AttrX.class.getClassLoader());
            default_value = in.readInt();
            flag = in.readString();
            flag_int = in.readInt();
            options = in.createTypedArrayList(OptionX.CREATOR);
            title = in.readString();
            type = in.readString();
            // Pairs with writeStringList, which keeps a null validator list null.
            validator = in.createStringArrayList();
            value = in.readString();
            valueContent = in.readString();
        }

        /**
         * Every field is written, so a Children object that is parceled and rebuilt carries the
         * same values.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(attr, flags);
            dest.writeInt(default_value);
            dest.writeString(flag);
            dest.writeInt(flag_int);
            dest.writeTypedList(options);
            dest.writeString(title);
            dest.writeString(type);
            dest.writeStringList(validator);
            dest.writeString(value);
            dest.writeString(valueContent);
        }

        @Override
        public int describeContents() {
            return 0;
        }

    }


    /**
     * One choice of a field. Through IPickerViewData a picker wheel can list OptionX objects
     * directly and show their titles.
     */
    public static class OptionX implements Parcelable, IPickerViewData {

        /**
         * Optional nested SuffixField, parceled with its own CREATOR through writeParcelable and
         * readParcelable.
         */
        SuffixField extend_field;
        String title;
        String value;
        Boolean is_checked;
        String content;
        String image;

        public SuffixField getExtend_field() {
            return extend_field;
        }

        public void setExtend_field(SuffixField extend_field) {
            this.extend_field = extend_field;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public Boolean getIs_checked() {
            return is_checked;
        }

        public void setIs_checked(Boolean is_checked) {
            this.is_checked = is_checked;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }



        public static final Creator<OptionX> CREATOR = new Creator<OptionX>() {
            @Override
            public OptionX createFromParcel(Parcel in) {
                return new OptionX(in);
            }

            @Override
            public OptionX[] newArray(int size) {
                return new OptionX[size];
            }
        };

        /**
         * Order: extend_field, title, value, the is_checked byte, content, image. It must match
         * writeToParcel.
         */
        protected OptionX(Parcel in) {
            extend_field = in.readParcelable(SuffixField.class.getClassLoader());
            title = in.readString();
            value = in.readString();
            byte tmpIs_checked = in.readByte();
            // Same tri-state decoding as AttrX: 0 gives null, 1 gives true, anything else gives
            // false.
            is_checked = tmpIs_checked == 0 ? null : tmpIs_checked == 1;
            content = in.readString();
            image = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(extend_field, flags);
            dest.writeString(title);
            dest.writeString(value);
            dest.writeByte((byte) (is_checked == null ? 0 : is_checked ? 1 : 2));
            dest.writeString(content);
            dest.writeString(image);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The text a picker shows for this option is the title alone, so value, content and image
         * play no part in what is displayed.
         */
        @Override
        public String getPickerViewText() {
            return title;
        }

    }


    /**
     * Extra field attached to an option. It has its own AttrX, and a placeholder that the other
     * field classes lack.
     */
    public static class SuffixField implements Parcelable {

        AttrX attr;
        String flag;
        String placeholder;
        String title;
        String type;
        String value;

        public AttrX getAttr() {
            return attr;
        }

        public void setAttr(AttrX attr) {
            this.attr = attr;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public void setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }



        public static final Creator<SuffixField> CREATOR = new Creator<SuffixField>() {
            @Override
            public SuffixField createFromParcel(Parcel in) {
                return new SuffixField(in);
            }

            @Override
            public SuffixField[] newArray(int size) {
                return new SuffixField[size];
            }
        };

        /**
         * Order: attr, flag, placeholder, title, type, value, matching writeToParcel below.
         */
        protected SuffixField(Parcel in) {
            attr = in.readParcelable(AttrX.class.getClassLoader());
            flag = in.readString();
            placeholder = in.readString();
            title = in.readString();
            type = in.readString();
            value = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(attr, flags);
            dest.writeString(flag);
            dest.writeString(placeholder);
            dest.writeString(title);
            dest.writeString(type);
            dest.writeString(value);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
