package ru.branora.a.a;

// One-method string class: by the project's rule it decodes nothing and hands its argument back unchanged.
final class c$a {

    static String E(String text) {
        return text;
    }
}
