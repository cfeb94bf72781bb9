package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

/**
 * The textured-shape GL program: position (attribute 0), texture coordinates (1) and a color (2),
 * with uniform locations a (texture matrix), b (sampler) and c (alpha).
 */
public class TextureShaderState$TextureShaderProgram {
    private static final String VERTEX =
            "attribute vec4 position;\nattribute vec2 texCoord;\nattribute vec4 color;\n"
            + "uniform mat3 textureMatrix;\nvarying vec2 uv;\nvarying vec4 tint;\n"
            + "void main() {\n  uv = (textureMatrix * vec3(texCoord, 1.0)).xy;\n  tint = color;\n"
            + "  gl_Position = position;\n}\n";
    private static final String FRAGMENT =
            "precision mediump float;\nuniform sampler2D sampler;\nuniform float alpha;\n"
            + "varying vec2 uv;\nvarying vec4 tint;\n"
            + "void main() {\n  gl_FragColor = texture2D(sampler, uv) * tint * alpha;\n}\n";

    public final int id;
    public final int a;
    public final int b;
    public final int c;

    public TextureShaderState$TextureShaderProgram() {
        id = GLES20.glCreateProgram();
        GLES20.glAttachShader(id, shader(GLES20.GL_VERTEX_SHADER, VERTEX));
        GLES20.glAttachShader(id, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT));
        GLES20.glBindAttribLocation(id, 0, "position");
        GLES20.glBindAttribLocation(id, 1, "texCoord");
        GLES20.glBindAttribLocation(id, 2, "color");
        GLES20.glLinkProgram(id);
        a = GLES20.glGetUniformLocation(id, "textureMatrix");
        b = GLES20.glGetUniformLocation(id, "sampler");
        c = GLES20.glGetUniformLocation(id, "alpha");
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
