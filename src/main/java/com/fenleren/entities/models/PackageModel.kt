package com.fenleren.entities.models

class PackageModel
