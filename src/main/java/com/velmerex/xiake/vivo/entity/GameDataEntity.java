/*
 * One game as read from the game list reply and as stored through DatabaseFactory; Gson fills each
 * public field from the JSON key of the same name and leaves a field null when its key is missing.
 */
package com.velmerex.xiake.vivo.entity;

public class GameDataEntity {
    public String id;
    public String name;
    public String weight;
    public String type;
    public String typename;
    public String bgurl;
    public String bgurl2;
    public String bgurl3;
    /**
     * Like every field here this is a String, so any use of it as a number needs the caller to
     * parse it first.
     */
    public String top;
    public String hot;
    public String good;
    public String gameurl;
    public String shortcuturl;
    public String platform;
    public String introduce;
    public String thumurl;

    @Override
    public String toString() {
        // Prints all sixteen fields in declaration order, and prints null fields as the word null.
        return "GameDataEntity{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", weight='" + weight + '\'' +
                ", type='" + type + '\'' +
                ", typename='" + typename + '\'' +
                ", bgurl='" + bgurl + '\'' +
                ", bgurl2='" + bgurl2 + '\'' +
                ", bgurl3='" + bgurl3 + '\'' +
                ", top='" + top + '\'' +
                ", hot='" + hot + '\'' +
                ", good='" + good + '\'' +
                ", gameurl='" + gameurl + '\'' +
                ", shortcuturl='" + shortcuturl + '\'' +
                ", platform='" + platform + '\'' +
                ", introduce='" + introduce + '\'' +
                ", thumurl='" + thumurl + '\'' +
                '}';
    }
}
