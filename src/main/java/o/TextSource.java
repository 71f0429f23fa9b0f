package o;

public interface TextSource {
    String getText();
}
