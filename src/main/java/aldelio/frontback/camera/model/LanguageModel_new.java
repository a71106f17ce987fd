package aldelio.frontback.camera.model;

/**
 * One row of the language list: flag drawable, shown name, locale code and selection state.
 */
public class LanguageModel_new {
    public int drawRes;
    public String lan_name;
    public String lan_code;
    public boolean select;

    public LanguageModel_new(int drawRes, String lan_name, String lan_code, boolean select) {
        this.drawRes = drawRes;
        this.lan_name = lan_name;
        this.lan_code = lan_code;
        this.select = select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
