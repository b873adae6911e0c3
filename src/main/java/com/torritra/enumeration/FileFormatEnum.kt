package com.torritra.enumeration

/**
 * Document formats of briefcase and exhibitor files, compared with a file format by name.
 */
enum class FileFormatEnum {
    PDF,
    DOC,
    DOCX,
    PPT,
    PPTX,
    XLS,
    XLSX
}
