package com.weltatra.www.app.bean;

/** One question of a list that shows its answer (content) while open. */
public class ProblemResultData {
    private String str;
    /**
     * Only isOpen can change after construction; content is shown while it is true.
     */
    private boolean isOpen;
    private String content;

    public ProblemResultData(String str, boolean isOpen, String content) {
        this.str = str;
        this.isOpen = isOpen;
        this.content = content;
    }

    public String getStr() {
        return str;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getContent() {
        return content;
    }
}
